/*
 * Shows the helicopter selection screen, and tapping the heli5 view starts Heli5 and closes this
 * screen.
 */
package com.torritor.helicopter.driving.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class SelectHeli extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_heli);
		findViewById(R.id.heli5).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(SelectHeli.this, Heli5.class));
				// Finishing removes this screen from the back stack, so Heli5 has to start
				// SelectHeli again to come back to it.
				finish();
			}
		});
	}
}
