/*
 * Tests the SimpleGame activity and the static MyCToJava bridge against stub ad SDKs whose static
 * fill flags decide which networks have an ad. Each test starts with every network filled, then
 * may narrow the fill before launching, because the stubs read fill during the game's start-up
 * loads. The stubs post their callbacks to the main looper, so a test calls idle() before it
 * checks anything. Outcomes come from log lines, toasts, started intents and
 * MyCToJava.getAdOverResult.
 */
package org.cocos2dx.simplegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.chartboost.sdk.Chartboost;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pay.MyCToJava;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimpleGameTest {
	/**
	 * Holds the controller of the latest launch, and each launch() replaces it.
	 */
	private ActivityController<? extends Activity> controller;

	@Before
	public void fillAll() {
		// Static flags outlive a test in the same JVM, so they are reset here. The tests treat -1
		// as "nothing reported".
		fill(true, true, true, true, true, true, true);
		MyCToJava._ad_over_result = -1;
		UnityAds.finish = UnityAds.FinishState.COMPLETED;
	}

	/**
	 * The arguments follow the order of the seven networks below. A false makes that network's
	 * next load or init give no ad.
	 */
	private static void fill(boolean admob, boolean vungle, boolean ironSource, boolean appLovin, boolean fyber, boolean chartboost, boolean unity) {
		InterstitialAd.fill = admob;
		VunglePub.fill = vungle;
		IronSource.fill = ironSource;
		AppLovinIncentivizedInterstitial.fill = appLovin;
		RewardedVideoRequester.fill = fyber;
		Chartboost.fill = chartboost;
		UnityAds.fill = unity;
	}

	/**
	 * The cast needs the launcher activity to be SimpleGame.
	 */
	private SimpleGame launch() throws Exception {
		controller = SimpleGameStart.launch();
		return (SimpleGame) controller.get();
	}

	/**
	 * Runs the tasks posted to the main looper, where the shown stubs deliver their callbacks.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Counts exact matches, leading spaces included. Entries persist across launches within one
	 * test, so counts add up.
	 */
	private static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * A pick may differ between calls, so it draws 20 times. Any draw outside ids fails; for
	 * example, 5 fails when only 3 and 4 are allowed.
	 */
	private static void assertPicks(SimpleGame game, int pos, Integer... ids) {
		List<Integer> allowed = Arrays.asList(ids);
		for (int i = 0; i < 20; i++) {
			int id = game.getAdIDofPos(pos);
			assertTrue("position " + pos + " gave " + id, allowed.contains(id));
		}
	}

	/**
	 * Each of the five load lines must appear exactly once. After destroy, a Vungle play must
	 * leave the result at -1.
	 */
	@Test
	public void startLoadsEveryNetworkAndDestroyDetachesVungle() throws Exception {
		SimpleGame game = launch();
		for (String line : new String[] {" *** admob onAdLoaded", "tunsdk vungle init onSuccess", " tunsdk applovin load [successfully]  !!! ",
				"Fyber Offers are available", "Chartboost Did cache rewarded video Game Over"}) {
			assertEquals(line, 1, logged("hehe", line));
		}
		assertNotNull(game.rewardedVideoIntent);
		assertTrue(IronSource.isRewardedVideoAvailable() && UnityAds.isReady("rewardedVideo"));

		controller.pause().stop().destroy();
		VunglePub.getInstance().playAd("YOUR_VUNGLE_PLACEMENT_ID", null);
		idle();
		assertEquals(-1, MyCToJava.getAdOverResult(0));
	}

	/**
	 * The back key's down and up are both consumed, yet OnBackKey is logged only once. Keys other
	 * than back are not consumed.
	 */
	@Test
	public void backKeyPressReachesTheGameOnceOtherKeysDoNot() throws Exception {
		SimpleGame game = launch();
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		assertFalse(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(1, logged("game", "OnBackKey"));
	}

	@Test
	public void showVideoPlaysTheIronSourcePickAndReportsItsRewardOnce() throws Exception {
		fill(true, true, true, false, true, true, true);
		launch();
		assertEquals(1, MyCToJava.showVideo(1));
		idle();
		// The second read gives -1, so each result is read only once.
		assertEquals(1, MyCToJava.getAdOverResult(0));
		assertEquals(-1, MyCToJava.getAdOverResult(0));
	}

	/**
	 * With everything filled, position 0 gives 3 or 4, position 1 gives 1 or 2, and position 6
	 * gives 0. With only AdMob, Vungle and Unity filled, position 1 falls back to 0 or 5. With
	 * AdMob alone, nothing counts as ready: the pick is -1, showVideo returns 0 and a toast is
	 * shown.
	 */
	@Test
	public void positionPicksOwnNetworksThenAnyReadyThenNone() throws Exception {
		SimpleGame game = launch();
		assertPicks(game, 0, 3, 4);
		assertPicks(game, 1, 1, 2);
		assertPicks(game, 6, 0);

		fill(true, true, false, false, false, false, true);
		game = launch();
		assertPicks(game, 1, 0, 5);

		fill(true, false, false, false, false, false, false);
		game = launch();
		assertEquals(-1, game.getAdIDofPos(0));
		assertEquals(0, MyCToJava.showVideo(0));
		assertEquals("No currently available advertisement", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Forcing 3 opens the Fyber activity, although position 1 alone gives 1 or 2. With only AdMob
	 * and IronSource filled, forcing 0 or 9 still reports 1.
	 */
	@Test
	public void forcedNetworkIsShownWhenReadyElseThePositionPick() throws Exception {
		SimpleGame game = launch();
		assertEquals(1, game.showVideo(1, 3));
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(RewardedVideoRequester.VIDEO_ACTIVITY, started.intent.getComponent().getClassName());

		fill(true, false, true, false, false, false, false);
		game = launch();
		for (int must : new int[] {0, 9}) {
			assertEquals(1, game.showVideo(6, must));
			idle();
			assertEquals(1, MyCToJava.getAdOverResult(0));
		}
	}

	/**
	 * Forced id 5 reports 1 when Unity completes and 0 when Unity is SKIPPED.
	 */
	@Test
	public void eachNetworkReportsItsOutcome() throws Exception {
		fill(true, true, false, false, false, true, true);
		SimpleGame game = launch();
		assertEquals(1, MyCToJava.showVideo(6));
		idle();
		assertEquals(1, MyCToJava.getAdOverResult(0));
		assertEquals(1, game.showVideo(0, 5));
		idle();
		assertEquals(1, MyCToJava.getAdOverResult(0));
		UnityAds.finish = UnityAds.FinishState.SKIPPED;
		assertEquals(1, game.showVideo(0, 5));
		idle();
		assertEquals(0, MyCToJava.getAdOverResult(0));
		assertEquals(1, MyCToJava.showVideo(0));
		idle();
		assertEquals(1, MyCToJava.getAdOverResult(0));
		assertTrue(logged("hehe", "Chartboost Rewarded video closed at Game Over") > 0);

		// With IronSource empty, its stub answers a show with onRewardedVideoAdShowFailed, and the
		// game reports 0.
		fill(true, false, false, false, false, false, false);
		launch();
		IronSource.showRewardedVideo("DefaultRewardedVideo");
		idle();
		assertEquals(0, MyCToJava.getAdOverResult(0));
	}

	/**
	 * The stub uses up the ad as it is shown but posts adHidden. Readiness therefore returns only
	 * after idle, once the game preloads again.
	 */
	@Test
	public void appLovinPreloadsTheNextAdWhenOneIsHidden() throws Exception {
		fill(true, false, false, true, false, false, false);
		launch();
		assertEquals(1, MyCToJava.showVideo(1));
		assertFalse(SimpleGame.myIncent.isAdReadyToDisplay());
		idle();
		assertTrue(SimpleGame.myIncent.isAdReadyToDisplay());
	}

	/**
	 * The video is started for a result whose request code is AD_ID_fyber. CLOSE_FINISHED reports
	 * 1 and drops the offer, which leaves position 0 with nothing, so it gives -1.
	 */
	@Test
	public void fyberVideoResultReportsAndClearsTheOffer() throws Exception {
		fill(true, false, false, false, true, false, false);
		SimpleGame game = launch();
		assertEquals(1, MyCToJava.showVideo(0));
		ShadowActivity.IntentForResult video = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(SimpleGame.AD_ID_fyber, video.requestCode);
		shadowOf(game).receiveResult(video.intent, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));
		assertEquals(1, MyCToJava.getAdOverResult(0));
		assertNull(game.rewardedVideoIntent);
		assertEquals(-1, game.getAdIDofPos(0));
	}

	/**
	 * Forces id 3, which opens Fyber's video, and returns the started intent so the test can
	 * answer it.
	 */
	private static Intent startFyber(SimpleGame game) {
		game.showVideo(0, 3);
		return shadowOf(game).getNextStartedActivityForResult().intent;
	}

	/**
	 * A canceled result, null data, a missing status or an unknown status changes nothing.
	 * CLOSE_ABORTED and ERROR each report 0 and drop the offer, and each gets a fresh launch so
	 * there is a new offer.
	 */
	@Test
	public void fyberResultRules() throws Exception {
		SimpleGame game = launch();
		Intent video = startFyber(game);
		shadowOf(game).receiveResult(video, Activity.RESULT_CANCELED, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));
		shadowOf(game).receiveResult(video, Activity.RESULT_OK, null);
		shadowOf(game).receiveResult(video, Activity.RESULT_OK, new Intent());
		shadowOf(game).receiveResult(video, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "OTHER"));
		assertEquals(-1, MyCToJava.getAdOverResult(0));
		assertNotNull(game.rewardedVideoIntent);

		for (String status : new String[] {"CLOSE_ABORTED", "ERROR"}) {
			game = launch();
			shadowOf(game).receiveResult(startFyber(game), Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", status));
			assertEquals(0, MyCToJava.getAdOverResult(0));
			assertNull(game.rewardedVideoIntent);
		}
	}

	/**
	 * onAdNotAvailable, delivered after idle, clears the offer. onRequestError, called directly
	 * here, clears it too.
	 */
	@Test
	public void fyberRequestStoresOrClearsTheOffer() throws Exception {
		SimpleGame game = launch();
		assertNotNull(game.rewardedVideoIntent);
		RewardedVideoRequester.fill = false;
		RewardedVideoRequester.create(game.requestCallback).request(game);
		idle();
		assertNull(game.rewardedVideoIntent);

		game = launch();
		game.requestCallback.onRequestError(new RequestError("timeout"));
		assertNull(game.rewardedVideoIntent);
	}

	/**
	 * The counts run across both launches. In the filled case, the launch load and the reload
	 * after close give two onAdLoaded lines. In the empty case, the close count stays at 1, and
	 * the launch load plus the load that showAdmob starts give two failures.
	 */
	@Test
	public void interstitialShowsWhenLoadedReloadsAfterCloseElseLoads() throws Exception {
		launch();
		assertEquals(1, MyCToJava.showAdmob(1));
		idle();
		assertEquals(1, logged("hehe", " *** admob onAdClosed"));
		assertEquals(2, logged("hehe", " *** admob onAdLoaded"));

		fill(false, true, true, true, true, true, true);
		launch();
		MyCToJava.showAdmob(1);
		idle();
		assertEquals(1, logged("hehe", " *** admob onAdClosed"));
		assertEquals(2, logged("hehe", " *** admob onAdFailedToLoad"));
	}

	/**
	 * Over ten calls, each showAdmob(8) must give exactly one of two outcomes: a Unity result of 1
	 * or a new interstitial close.
	 */
	@Test
	public void interstitialEightPlaysUnityOrTheInterstitialNeverBoth() throws Exception {
		launch();
		for (int i = 0; i < 10; i++) {
			int closed = logged("hehe", " *** admob onAdClosed");
			MyCToJava.showAdmob(8);
			idle();
			boolean unity = MyCToJava.getAdOverResult(0) == 1;
			boolean interstitial = logged("hehe", " *** admob onAdClosed") > closed;
			assertTrue(unity != interstitial);
		}
	}

	@Test
	public void toastShowsTheMessage() throws Exception {
		launch();
		MyCToJava.toast("hello", true);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void payHandsTheResultToTheGame() throws Exception {
		launch();
		MyCToJava.toPay(7, 2);
		assertEquals(1, logged("game", "PayResult payid=7 item=2 result=0"));
	}

	/**
	 * Makes the package manager resolve exactly this VIEW intent; otherwise nothing resolves it.
	 */
	private static void handle(SimpleGame game, String uri) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "handler";
		info.activityInfo.name = "handler.Main";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	/**
	 * Arguments 1 and 2 use different store ids, as the URIs show. When nothing resolves, a toast
	 * appears and no activity starts.
	 */
	@Test
	public void myGameOpensTheMarketElseTheBrowserElseToasts() throws Exception {
		SimpleGame game = launch();
		MyCToJava.myGame(1);
		assertEquals("没有安装应用市场，也没有浏览器", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(game).getNextStartedActivity());

		handle(game, "https://play.google.com/store/apps/details?id=org.cocos2dx.jumpcakeht");
		assertEquals(1, MyCToJava.myGame(2));
		assertEquals("https://play.google.com/store/apps/details?id=org.cocos2dx.jumpcakeht", shadowOf(game).getNextStartedActivity().getDataString());

		handle(game, "market://details?id=org.cocos2dx.colorswitch.ht");
		MyCToJava.myGame(1);
		assertEquals("market://details?id=org.cocos2dx.colorswitch.ht", shadowOf(game).getNextStartedActivity().getDataString());
	}

	/**
	 * Robolectric starts connected, which gives 1. Marking every network DISCONNECTED gives 0.
	 */
	@Test
	public void networkCheckFollowsTheConnection() throws Exception {
		SimpleGame game = launch();
		assertEquals(1, MyCToJava.isNetworkAvalible(0));
		ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
			shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
		}
		assertEquals(0, MyCToJava.isNetworkAvalible(0));
	}

	@Test
	public void phoneIdIsTheAndroidId() throws Exception {
		SimpleGame game = launch();
		Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", MyCToJava.getPhoneID());
	}
}
