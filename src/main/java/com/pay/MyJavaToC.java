package com.pay;

public class MyJavaToC {
	public static native void OnBackKey();
	public static native void ADOver(final int ad_id);
}
