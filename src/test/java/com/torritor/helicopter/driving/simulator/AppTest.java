/*
 * Robolectric tests step through the screens: the splash delay and its video, the play and select
 * buttons, and the Heli5 animation, sound, dialog and ads. The helpers read the next started
 * activity from the activity's shadow and build a fresh Heli5 for each test. UnityAds.shown is a
 * static count kept across tests, so tests record it first and compare differences.
 */
package com.torritor.helicopter.driving.simulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * getNextStartedActivity removes the intent it returns, so each call reads the next start in
	 * order. If no activity was started it returns null, and this call then throws.
	 */
	static String next(Activity screen) {
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	static String click(Activity screen, int id) {
		Button button = screen.findViewById(id);
		assertNotEquals("", button.getText().toString());
		button.performClick();
		return next(screen);
	}

	@Test
	public void splashShowsVideoThenOpensPlayScreen() {
		UnityAds.initialize(null, null, null);
		int videos = UnityAds.shown;
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		// Idling 3999 ms and then 1 ms more pins the splash delay to exactly 4000 ms: nothing has
		// started at 3999 ms, and at 4000 ms one video has played and PlayScreen has opened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(videos + 1, UnityAds.shown);
		assertEquals(PlayScreen.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void playScreenOpensSelectHeli() {
		assertEquals(SelectHeli.class.getName(), click(Robolectric.setupActivity(PlayScreen.class), R.id.play));
	}

	@Test
	public void selectHeliOpensHeli5() {
		assertEquals(Heli5.class.getName(), click(Robolectric.setupActivity(SelectHeli.class), R.id.heli5));
	}

	// Heli5
	Heli5 heli;

	Heli5 heli5() {
		// Supplies empty media info for any data source so that ShadowMediaPlayer can prepare the
		// player that Heli5 creates.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		return heli = Robolectric.setupActivity(Heli5.class);
	}

	/**
	 * Confirms the background is the heli5 animation, and that the animation is running exactly
	 * when the sound is playing. Returns that shared state.
	 */
	boolean playing() {
		assertEquals(R.drawable.heli5, shadowOf(heli.face_anim.getBackground()).getCreatedFromResId());
		boolean running = ((AnimationDrawable) heli.face_anim.getBackground()).isRunning();
		assertEquals(running, heli.asound.player.isPlaying());
		return running;
	}

	@Test
	public void heli5OpensFullScreenWithAdsAndStillImage() {
		heli5();
		assertNotEquals(0, heli.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNotNull(((AdView) heli.findViewById(R.id.adView1)).request);
		// Exactly one interstitial load is expected when the screen opens.
		assertEquals(1, heli.adsManager.mInterstitialAd.requests);
		assertNotNull(heli.face_anim.getDrawable());
		assertNotNull(heli.projector.getDrawable());
		assertEquals(View.INVISIBLE, heli.back.getVisibility());
	}

	@Test
	public void projectorPlays() {
		heli5().projector.performClick();
		assertTrue(playing());
		assertEquals(View.VISIBLE, heli.back.getVisibility());
	}

	@Test
	public void stopShowsDialogAndRotatesAds() {
		int videos = UnityAds.shown;
		heli5().projector.performClick();
		heli.back.performClick();
		assertFalse(playing());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(videos + 1, UnityAds.shown);
		// Each back click is counted: the first stops playback, shows the dialog and plays one
		// video. The second plays one more video, and the third plays none. By then the
		// interstitial has been loaded twice.
		heli.back.performClick();
		assertEquals(videos + 2, UnityAds.shown);
		heli.back.performClick();
		assertEquals(videos + 2, UnityAds.shown);
		assertEquals(2, heli.adsManager.mInterstitialAd.requests);
	}

	@Test
	public void dialogPlaysAgainOrOpensSelectHeli() {
		heli5().projector.performClick();
		heli.back.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The gallery button closes the dialog and resumes playback, while the camera button opens
		// SelectHeli and finishes Heli5.
		dialog.findViewById(R.id.gallery).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(playing());
		heli.back.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
		assertEquals(SelectHeli.class.getName(), next(heli));
		assertTrue(heli.isFinishing());
	}

	@Test
	public void backKeyStopsSoundAndLeaves() {
		heli5().onBackPressed();
		assertTrue(heli.isFinishing());
		// Calling heli5() again builds a new activity and replaces the heli field, so this part
		// checks the back key while the sound is playing.
		heli5().projector.performClick();
		heli.onBackPressed();
		assertFalse(heli.asound.player.isPlaying());
		assertTrue(heli.isFinishing());
	}
}
