// Stand-in for Google Mobile Ads' AdListener, not the ad service.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
