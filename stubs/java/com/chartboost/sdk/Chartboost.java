/*
 * Stand-in for the Chartboost SDK. There is no ad server here: fill says whether caching a
 * rewarded video gives one. Callbacks are posted to the main looper and reach the delegate set
 * when delivered.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	public static final int REWARD = 1;
	/** Whether the stand-in network has an ad to give. Only a test or a run sets it. */
	public static boolean fill = true;

	private static ChartboostDelegate delegate = new ChartboostDelegate();
	private static final Set<String> rewardedVideos = new HashSet<String>();

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		post(new Runnable() {
			@Override
			public void run() {
				delegate.didInitialize();
			}
		});
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void cacheRewardedVideo(final String location) {
		final boolean cached = fill;
		if (cached) {
			rewardedVideos.add(location);
		} else {
			rewardedVideos.remove(location);
		}
		post(new Runnable() {
			@Override
			public void run() {
				if (cached) {
					delegate.didCacheRewardedVideo(location);
				} else {
					delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
				}
			}
		});
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	/** A cached video plays through and rewards; the SDK keeps the next one cached. */
	public static void showRewardedVideo(final String location) {
		final boolean cached = rewardedVideos.contains(location);
		post(new Runnable() {
			@Override
			public void run() {
				if (cached) {
					delegate.didDisplayRewardedVideo(location);
					delegate.didCompleteRewardedVideo(location, REWARD);
					delegate.didDismissRewardedVideo(location);
					delegate.didCloseRewardedVideo(location);
				} else {
					delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
				}
			}
		});
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
