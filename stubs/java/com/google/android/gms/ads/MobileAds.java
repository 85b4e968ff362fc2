/*
 * Stand-in for the AdMob SDK (Google Mobile Ads). There is no ad server here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(Context context, String applicationCode) {
	}
}
