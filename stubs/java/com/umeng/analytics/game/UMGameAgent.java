/*
 * Stand-in for the Umeng analytics SDK's game agent. There is no analytics server here: the call
 * keeps nothing.
 */
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {
	public static void init(Context context) {
	}
}
