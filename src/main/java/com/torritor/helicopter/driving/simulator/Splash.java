/*
 * Shows a splash layout while Unity Ads initializes, then after four seconds opens PlayScreen and
 * finishes. If a rewarded video is ready by then, it is shown first. The delayed callback runs on
 * this activity's Handler and is cleared in onDestroy, so leaving early won't launch PlayScreen.
 */
package com.torritor.helicopter.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Splash extends Activity {
AdsManager adsManager;
	 private final UnityAdsListener unityAdsListener = new UnityAdsListener();
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID",unityAdsListener,true);
		setContentView(R.layout.splash);
		// Both branches start PlayScreen and finish, and they differ only in showing the video.
		handler.postDelayed(new Runnable() {

			public void run() {
				if(UnityAds.isReady("rewardedVideo")){
					UnityAds.show(Splash.this,"rewardedVideo");
					startActivity(new Intent(Splash.this,PlayScreen.class));
					finish();

				}
				else {
					startActivity(new Intent(Splash.this,PlayScreen.class));
					finish();
				}

			}

		}, 4000);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing a null token removes every pending callback on this handler.
		handler.removeCallbacksAndMessages(null);
	}
	public  class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsReady(String s) {

		}

		@Override
		public void onUnityAdsStart(String s) {

		}

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
			// Initializes again after each finished video so later screens can request ads.
			UnityAds.initialize(Splash.this,"YOUR_UNITY_GAME_ID",unityAdsListener);
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}

}
