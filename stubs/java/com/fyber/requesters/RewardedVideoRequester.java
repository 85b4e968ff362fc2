/*
 * Stand-in for the Fyber SDK's rewarded video requester. There is no ad server here: fill says
 * whether a request gives an ad, handed on as an intent for Fyber's video activity, which is the
 * host's. The callback is posted to the main looper.
 */
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.ads.AdFormat;

public class RewardedVideoRequester {
	public static final String VIDEO_ACTIVITY = "com.fyber.ads.videos.RewardedVideoActivity";
	/** Whether the stand-in network has an ad to give. Only a test or a run sets it. */
	public static boolean fill = true;

	private final RequestCallback callback;

	private RewardedVideoRequester(RequestCallback callback) {
		this.callback = callback;
	}

	public static RewardedVideoRequester create(RequestCallback callback) {
		return new RewardedVideoRequester(callback);
	}

	public void request(final Context context) {
		final boolean available = fill;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (available) {
					callback.onAdAvailable(new Intent().setClassName(context, VIDEO_ACTIVITY));
				} else {
					callback.onAdNotAvailable(AdFormat.REWARDED_VIDEO);
				}
			}
		});
	}
}
