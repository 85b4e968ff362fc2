/*
 * Stand-in for the IronSource SDK. There is no ad server here: fill says whether init makes a
 * rewarded video available. Callbacks are posted to the main looper and reach the listener set
 * when delivered.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
	public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;
	/** Whether the stand-in network has an ad to give. Only a test or a run sets it. */
	public static boolean fill = true;

	private static RewardedVideoListener listener;
	private static boolean available = false;

	public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
		listener = rewardedVideoListener;
	}

	public static void setUserId(String userId) {
	}

	public static void init(Activity activity, String appKey) {
		final boolean ad = fill;
		available = ad;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onRewardedVideoAvailabilityChanged(ad);
			}
		});
	}

	public static boolean isRewardedVideoAvailable() {
		return available;
	}

	/** An available video plays through and rewards; the SDK keeps the next one available. */
	public static void showRewardedVideo(final String placementName) {
		final boolean show = available;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (show) {
					listener.onRewardedVideoAdOpened();
					listener.onRewardedVideoAdStarted();
					listener.onRewardedVideoAdEnded();
					listener.onRewardedVideoAdRewarded(new Placement(placementName));
					listener.onRewardedVideoAdClosed();
				} else {
					listener.onRewardedVideoAdShowFailed(new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
				}
			}
		});
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}
}
