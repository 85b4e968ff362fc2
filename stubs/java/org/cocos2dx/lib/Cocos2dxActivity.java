/*
 * Stand-in for the cocos2d-x engine's activity. There is no GL thread here: runOnGLThread runs
 * the event at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(final Runnable runnable) {
		runnable.run();
	}
}
