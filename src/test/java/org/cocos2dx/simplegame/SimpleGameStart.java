/*
 * Finds the launcher activity that the merged manifest declares and runs it under Robolectric.
 * SimpleGameTest reuses launch() and reaches the game through the controller it returns.
 */
package org.cocos2dx.simplegame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Android host's part: launches the manifest's launcher activity and takes it through its
 * whole life.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleGameStart {
	/**
	 * This needs a launcher activity for the package, or the intent is null. asSubclass fails on a
	 * class that is not an Activity. setup() takes the activity through create, start and resume,
	 * so the game has begun its start-up work.
	 */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	@Test
	public void run() throws Exception {
		// Ends the life in the order Android requires. The test passes only if no lifecycle
		// callback throws.
		launch().pause().stop().destroy();
	}
}
