/*
 * Shows the play screen, and tapping the play button opens the helicopter selection screen.
 */
package com.torritor.helicopter.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class PlayScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_screen);
		findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// This screen is not finished, so going back from the selection screen returns
				// here.
				startActivity(new Intent(PlayScreen.this, SelectHeli.class));
			}
		});
	}
}
