/*
 * Stand-in for the AppLovin SDK's incentivized interstitial. There is no ad server here: fill says
 * whether a preload gives an ad. Callbacks are posted to the main looper.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {
	public static final int NO_FILL = 204;
	/** Whether the stand-in network has an ad to give. Only a test or a run sets it. */
	public static boolean fill = true;

	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	/** The listener may be null: the load's result is then not reported. */
	public void preload(final AppLovinAdLoadListener listener) {
		final AppLovinAd loaded = fill ? new AppLovinAd() : null;
		ad = loaded;
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (loaded != null) {
					listener.adReceived(loaded);
				} else {
					listener.failedToReceiveAd(NO_FILL);
				}
			}
		});
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	/** A ready ad is displayed and hidden, and used up until the next preload. */
	public void show(Activity activity, Object rewardListener, Object playbackListener, final AppLovinAdDisplayListener displayListener) {
		final AppLovinAd shown = ad;
		if (shown == null) {
			return;
		}
		ad = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				displayListener.adDisplayed(shown);
				displayListener.adHidden(shown);
			}
		});
	}
}
