/*
 * Stand-in for the Umeng analytics SDK's configuration. There is no analytics server here: the
 * calls keep nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
	public static final int DEVICE_TYPE_PHONE = 1;

	public static void init(Context context, int deviceType, String pushSecret) {
	}
}
