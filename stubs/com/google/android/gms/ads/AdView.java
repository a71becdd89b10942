// Stand-in for Google Mobile Ads' banner, not the ad service: a plain view
// that keeps the last request it got, and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Size is ignored, unlike in the real AdView.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
