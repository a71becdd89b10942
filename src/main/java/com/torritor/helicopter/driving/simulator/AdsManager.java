/*
 * Wraps one interstitial ad built for an activity. setInterstitialAd attaches the listener and
 * then starts a load, so the listener is in place before any load finishes; requestNewInterstitial
 * starts each later load.
 */
package com.torritor.helicopter.driving.simulator;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {
	InterstitialAd mInterstitialAd;

	public AdsManager(Activity activity) {
		mInterstitialAd = new InterstitialAd(activity);
	}

	public void setInterstitialAd(AdListener listener) {
		mInterstitialAd.setAdListener(listener);
		requestNewInterstitial();
	}

	public void requestNewInterstitial() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
