/*
 * Stand-in for the Umeng analytics SDK's agent. There is no analytics server here: the calls keep
 * nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public enum EScenarioType {
		E_UM_GAME
	}

	public static void setScenarioType(Context context, EScenarioType scenarioType) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
