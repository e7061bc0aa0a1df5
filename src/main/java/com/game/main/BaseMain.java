/*
 * Hosts the game activity; onCreate builds and initializes one PayVivo, and the back press and the
 * lost-order toast later use that same instance.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class BaseMain extends Activity {
	PayVivo pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pay = new PayVivo(this);
		pay.init();
	}

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}

	/**
	 * actioncode must be a pay point id loaded from the config, since that entry's name is the
	 * toast text.
	 */
	public void payResultByLost(int actioncode) {
		Toast.makeText(this, pay.pays.get(actioncode).getName(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * There is no super call, so only the exit flow can close the activity.
	 */
	@Override
	public void onBackPressed() {
		pay.exit(null);
	}
}
