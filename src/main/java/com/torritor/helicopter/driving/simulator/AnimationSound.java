/*
 * Plays one raw sound resource through a single MediaPlayer that is created in the constructor and
 * started or stopped on demand.
 */
package com.torritor.helicopter.driving.simulator;

import android.content.Context;
import android.media.MediaPlayer;

public class AnimationSound {
	MediaPlayer player;

	public AnimationSound(Context context, int rawId) {
		player = MediaPlayer.create(context, rawId);
	}

	public void startsound() {
		player.start();
	}

	public void stopsound() {
		player.stop();
	}
}
