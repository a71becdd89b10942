/*
 * Runs a full-screen helicopter scene where tapping the projector plays a frame animation with
 * sound and reveals the back arrow. Tapping the back arrow stops both, opens a choice dialog, and
 * may show an ad. The ad depends on a click counter that cycles 0, 1, 2. The animation has to run
 * before the back arrow is tapped, because that is where the sound object and the animated
 * background are set up. Interstitials from AdsManager and rewarded videos from UnityAds share
 * this rotation.
 */
package com.torritor.helicopter.driving.simulator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Heli5 extends Activity implements OnClickListener {
	/**
	 * face_anim shows the animation, projector starts it, and back stops it and opens the dialog.
	 */
	ImageView face_anim, back, projector;
	RelativeLayout relativeLayout;
	/**
	 * Stays null until animation() first runs, and a new instance is created on each run.
	 */
	AnimationSound asound;
	int windowwidth, windowheight;
	private final UnityAdsListener unityAdsListener = new UnityAdsListener();

	/**
	 * Picks the ad slot in onClick, where 0 means interstitial and 1 or 2 means rewarded video.
	 */
	int count = 0;
	private Camera camera = null;
	private SurfaceView cameraSurfaceView = null;
	private SurfaceHolder cameraSurfaceHolder = null;
	private boolean previewing = false;
	AdsManager adsManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The final true argument puts Unity Ads in test mode.
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener,true);
		setContentView(R.layout.heli5);

          /* Init Ads Manager (see AdsManager) */
		adsManager = new AdsManager(this);
		// Requesting a new interstitial as soon as one closes keeps one ready for the next slot-0
		// back tap.
		adsManager.setInterstitialAd(new AdListener() {
			@Override
			public void onAdClosed() {
				// Code to be executed when the interstitial add is closed.
				adsManager.requestNewInterstitial();
			}
		});

		AdView mAdView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		face_anim = findViewById(R.id.animation5);
		face_anim.setOnClickListener(this);
		projector = findViewById(R.id.projector5);
		projector.setOnClickListener(this);
		back = findViewById(R.id.arrow_back5);
		back.setOnClickListener(this);

	}

	/**
	 * Outside touches don't close this dialog, so the user has to choose. Gallery replays the
	 * animation directly, and camera returns to SelectHeli and closes this screen.
	 */
	protected void celebImageSelect() {
		final Dialog dia = new Dialog(this);
		dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dia.setContentView(R.layout.celeb_imgselect_dialog);
		dia.setCanceledOnTouchOutside(false);
		ImageButton gallery = dia.findViewById(R.id.gallery);
		ImageButton camera = dia.findViewById(R.id.camera);

		gallery.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				animation();
				dia.dismiss();
			}
		});
		camera.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent back = new Intent(Heli5.this, SelectHeli.class);
				startActivity(back);
				finish();

			}
		});
		dia.show();
	}

	/**
	 * Both taps are disabled so the animation can't restart mid-run. The bitmap is cleared so the
	 * background frames show, and the heli5 drawable has to be an animation list for the cast to
	 * work.
	 */
	public void animation() {
		projector.setClickable(false);
		face_anim.setImageBitmap(null);
		face_anim.setClickable(false);
		face_anim.setBackgroundResource(R.drawable.heli5);
		AnimationDrawable anim = (AnimationDrawable) face_anim.getBackground();
		anim.start();
		back.setVisibility(View.VISIBLE);

		asound = new AnimationSound(this, R.raw.h5);
		asound.startsound();

		// This thread only sleeps for one second and touches no views or fields.
		Thread thread = new Thread(new Runnable() {

			public void run() {

				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
			}
		});

		thread.start();
	}

	/**
	 * count advances after every click routed here, including taps on face_anim that match no
	 * case.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.projector5:
			animation();
			break;
		case R.id.arrow_back5:
			// Depends on animation() having created asound and set the AnimationDrawable
			// background.
			asound.stopsound();

			AnimationDrawable anim1 = (AnimationDrawable) face_anim
					.getBackground();
			anim1.stop();

			celebImageSelect();

			// Rotate between interstitial and rewarded video ads on each back press
			switch (count) {
				case 0:
					// If nothing is loaded, this slot passes with no ad shown.
					if (adsManager.mInterstitialAd.isLoaded()) {
						adsManager.mInterstitialAd.show();
					}
					break;
				case 1:
					if(UnityAds.isReady("rewardedVideo"))
						UnityAds.show(this,"rewardedVideo");
				break;
				case 2:
					if(UnityAds.isReady("rewardedVideo"))
						UnityAds.show(this,"rewardedVideo");
					break;
			}

			break;

		}
		// Starting from 0, a projector tap makes count 1, then a back tap shows a Unity video and
		// makes it 2. The gallery button calls animation() directly, so count stays 2, and the
		// next back tap shows a video and wraps count to 0.
		count++;
		if (count == 3) {
			count = 0;
		}
	}

	/**
	 * Stops any running sound before the activity closes.
	 */
	public void onBackPressed() {

		if (asound != null) {
			asound.stopsound();
		}
		super.onBackPressed();
	}
	private class UnityAdsListener implements IUnityAdsListener{

		@Override
		public void onUnityAdsReady(String s) {

		}

		@Override
		public void onUnityAdsStart(String s) {

		}

		@Override
		public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
			// Initializes again after each finished video, this time without the test-mode
			// argument.
			UnityAds.initialize(Heli5.this,"YOUR_UNITY_GAME_ID",unityAdsListener);

		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

		}
	}
}
