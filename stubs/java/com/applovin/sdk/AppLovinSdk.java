/*
 * Stand-in for the AppLovin SDK. There is no ad server here.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
	}
}
