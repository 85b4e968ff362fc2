/*
 * Declares the native callbacks Java invokes to notify game code.
 */
package com.pay;

public class MyJavaToC {
	public static native void OnBackKey();
	public static native void ADOver(final int ad_id);
	public static native void PayResult(final int payid, final int item, final int result);
}
