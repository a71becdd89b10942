// Stand-in for the Unity Ads SDK, not the ad service: no network or video. A placement is ready
// once initialized; show counts the video and tells the listener it started and finished.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
	public enum FinishState { COMPLETED }

	public enum UnityAdsError {}

	public static int shown;
	private static IUnityAdsListener listener;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		UnityAds.listener = listener;
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener,
			boolean testMode) {
		initialize(activity, gameId, listener);
	}

	public static boolean isReady(String placementId) {
		return listener != null;
	}

	/**
	 * Finishes synchronously; the real SDK reports finish after playback.
	 */
	public static void show(Activity activity, String placementId) {
		shown++;
		listener.onUnityAdsStart(placementId);
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
