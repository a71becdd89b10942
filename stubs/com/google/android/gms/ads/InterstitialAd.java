// Stand-in for Google Mobile Ads' InterstitialAd, not the ad service: loaded after
// loadAd, and show ends with onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	AdListener listener;
	boolean loaded;
	public int requests;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		requests++;
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Closes at once, loaded or not.
	 */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
