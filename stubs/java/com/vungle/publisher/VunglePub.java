/*
 * Stand-in for the Vungle SDK. There is no ad server here: fill says whether a placement's load
 * gives an ad. Callbacks are posted to the main looper and reach the listeners set when delivered.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VunglePub {
	/** Whether the stand-in network has an ad to give. Only a test or a run sets it. */
	public static boolean fill = true;

	private static final VunglePub instance = new VunglePub();

	private final List<VungleAdEventListener> listeners = new ArrayList<VungleAdEventListener>();
	private final Set<String> playable = new HashSet<String>();
	private final AdConfig globalAdConfig = new AdConfig();

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId, String[] placements, final VungleInitListener initListener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				initListener.onSuccess();
			}
		});
	}

	public void clearAndSetEventListeners(VungleAdEventListener... eventListeners) {
		listeners.clear();
		listeners.addAll(Arrays.asList(eventListeners));
	}

	public void clearEventListeners() {
		listeners.clear();
	}

	public void loadAd(final String placement) {
		final boolean available = fill;
		if (available) {
			playable.add(placement);
		} else {
			playable.remove(placement);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (VungleAdEventListener listener : listeners) {
					listener.onAdAvailabilityUpdate(placement, available);
				}
			}
		});
	}

	public boolean isAdPlayable(String placement) {
		return playable.contains(placement);
	}

	public AdConfig getGlobalAdConfig() {
		return globalAdConfig;
	}

	/** A playable ad plays through as a successful view; the placement stays playable. */
	public void playAd(final String placement, AdConfig config) {
		final boolean available = playable.contains(placement);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (VungleAdEventListener listener : listeners) {
					if (available) {
						listener.onAdStart(placement);
						listener.onAdEnd(placement, true, false);
					} else {
						listener.onUnableToPlayAd(placement, "No ad available");
					}
				}
			}
		});
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
