/*
 * Stand-in for the Unity Ads SDK. There is no ad server here: fill says whether initializing makes
 * the placements ready. Callbacks are posted to the main looper.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
	public enum FinishState {
		SKIPPED, COMPLETED
	}

	public enum UnityAdsError {
		SHOW_ERROR
	}

	/** Whether the stand-in network has an ad to give. Only a test or a run sets it. */
	public static boolean fill = true;

	/** How a shown ad finishes. Only a test or a run sets it. */
	public static FinishState finish = FinishState.COMPLETED;

	private static IUnityAdsListener listener;
	private static boolean ready = false;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
		listener = unityAdsListener;
		ready = fill;
	}

	public static boolean isReady(String placementId) {
		return ready;
	}

	/** A ready placement plays and finishes as finish says, and stays ready. */
	public static void show(Activity activity, final String placementId) {
		final boolean show = ready;
		final FinishState state = finish;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (show) {
					listener.onUnityAdsStart(placementId);
					listener.onUnityAdsFinish(placementId, state);
				} else {
					listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
				}
			}
		});
	}
}
