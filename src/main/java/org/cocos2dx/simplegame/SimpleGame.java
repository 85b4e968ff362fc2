package org.cocos2dx.simplegame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pay.MyCToJava;
import com.pay.MyJavaToC;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

import java.util.Random;
import java.util.Vector;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SimpleGame extends Cocos2dxActivity implements RewardedVideoListener {
	 static {
	         System.loadLibrary("game");
	}
	/**
	 * Set in onCreate and passed as the host activity when AppLovin and Unity ads are shown.
	 */
	private static Cocos2dxActivity myActivity = null;
	enum AD_Pos_ID {
		;
	}

	//media id
	public static final int AD_ID_vungle = 0;
	public static final int AD_ID_ironsource = 1;
	public static final int AD_ID_applovin = 2;
	public static final int AD_ID_fyber = 3;
	public static final int AD_ID_chartboost = 4;
	public static final int AD_ID_unity = 5;
	private static String vungle_app_id = "YOUR_VUNGLE_APP_ID";
	private static String vungle_ad_id = "YOUR_VUNGLE_PLACEMENT_ID";

	//for ironsource
	private static String ironsource_app_id = "YOUR_IRONSOURCE_APP_KEY";
	private static String ironsource_ad_id = "DefaultRewardedVideo";

	//for fyber
	private static String fyber_app_id = "YOUR_FYBER_APP_ID";
	private static String fyber_token = "YOUR_FYBER_SECURITY_TOKEN";

	//for vungle
	final VunglePub vunglePub = VunglePub.getInstance();

	//for applovin
	public static AppLovinIncentivizedInterstitial myIncent;

	//for fyber
	public Intent rewardedVideoIntent = null;

	//for chartbost
	private static String chartboost_app_id = "YOUR_CHARTBOOST_APP_ID";	
	private static String chartboost_app_sign = "YOUR_CHARTBOOST_APP_SIGNATURE";

	//for unity
	private static String unity_game_id = "YOUR_UNITY_GAME_ID"; 
	private static String unity_PLACEMENT_ID = "rewardedVideo";

	/**
	 * Every back-key event, down and up alike, is consumed; the up event alone is queued onto the GL
	 * thread where the native engine runs, so the game sees one back per press. Returning true keeps
	 * the default back handling from finishing the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//返回键盘：4.菜单键： 82.home:3.上：19 下：20 左：21 右：22.Delete键:67.回车键：66
		if (event.getKeyCode()== KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP) runOnGLThread(new Runnable() { 
				@Override 
				public void run() { 
					MyJavaToC.OnBackKey();
				} 
			}); 
			return true;
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * super.onCreate runs first so the Cocos2dx activity is set up before any SDK is started.
	 * myActivity is assigned before any ad can be shown with it.
	 */
	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState);   
		myActivity = this;
		MyCToJava.mycreate(this);
		//for vungle
		vunglePub.init(this, vungle_app_id, new String[]{vungle_ad_id}, new VungleInitListener() {
			@Override
			public void onSuccess() {
				Log.e("hehe", "tunsdk vungle init onSuccess");
				// The Vungle listener is attached and the placement loaded only after init
				// succeeds. When init fails, nothing here loads the placement.
				vunglePub.clearAndSetEventListeners(vungleListener);
				vunglePub.loadAd(vungle_ad_id);
			}

			@Override
			public void onFailure(Throwable throwable) {
				Log.e("hehe", "tunsdk vungle init onFailure");
			}
		});

		//for ironsources
		//RewardedVideoAd 回调
		IronSource.setRewardedVideoListener(this);
		IronSource.setUserId(MyCToJava.getPhoneID());
		IronSource.init(this, ironsource_app_id);

		//for applovin
		AppLovinSdk.initializeSdk(this);
		myIncent = 
				AppLovinIncentivizedInterstitial.create(this);

		// The preload result is only logged. Readiness is polled later through isAdReadyToDisplay.
		myIncent.preload(new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd ad) {
				Log.e("hehe", " tunsdk applovin load [successfully]  !!! ");

			}
			@Override
			public void failedToReceiveAd(int errorCode) {
				Log.e("hehe", " tunsdk applovin load [failed]  !!! ");
			}
		});

		// 通过AppId、安全令牌和应用程序上下文开始SDK
		Fyber.with(fyber_app_id, this).withSecurityToken(fyber_token).start();

		// 请求激励视频广告，结果通过 requestCallback 返回
		RewardedVideoRequester.create(requestCallback).request(this);
		//for chartbost
		Chartboost.startWithAppId(this, chartboost_app_id, chartboost_app_sign);

		// The delegate is set before the rewarded video is cached, so cache and load-failure
		// callbacks reach it.
		Chartboost.setDelegate(delegate);
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.onCreate(this);

		Chartboost.cacheRewardedVideo("Game Over");
		//for unity
		// The last argument turns Unity test mode off.
		UnityAds.initialize(this, unity_game_id, new UnityAdsListener(), false);

		//友盟
		UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,null);
		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
		UMGameAgent.init(this);

	}

	//vungle//
	private final VungleAdEventListener vungleListener = new VungleAdEventListener() {
		@Override 
		public void onAdEnd(final String placementReferenceId, final boolean wasSuccessfulView, final boolean wasCallToActionClicked) { 
			// Called when an ad viewing session is complete.
			if (wasSuccessfulView) {
				MyCToJava.AD_Play_Over(1);
			}
			else {
				MyCToJava.AD_Play_Over(0);
			}
		}

		@Override 
		public void onAdStart(final String placementReferenceId) { 
			// Called before playing an ad.
		}

		@Override 
		public void onUnableToPlayAd(final String placementReferenceId, String reason) { 
			// Called after playAd(placementId, adConfig) is unable to play the desired ad.
			MyCToJava.AD_Play_Over(0);
		}

		@Override
		public void onAdAvailabilityUpdate(String placementReferenceId, boolean isAdAvailable) {

		}
	};

	//for ironsource//////////////////////////////////////////////////////////////////////////////////////////////////:
	// RewardedVideo callbacks
	@Override
	public void onRewardedVideoAdOpened() {
		Log.e("hehe", " tuntun IronSource onRewardedVideoAdOpened");
	}

	/*
	 Invoked when the RewardedVideo ad view is about to be closed.
	 */
	@Override
	public void onRewardedVideoAdClosed() {
	}

	/*
	 Invoked when there is a change in the ad availability status.
	 */
	@Override
	public void onRewardedVideoAvailabilityChanged(boolean available) {
		Log.e("hehe", " tuntun IronSource onRewardedVideoAvailabilityChanged");
	}


	/*
	 Invoked when the user completed the video and should be rewarded.

	 @param - placement - the Placement the user completed a video from.
	 */
	@Override
	public void onRewardedVideoAdRewarded(Placement placement) {
		// Only a granted reward reports 1. Closing without a reward reports nothing from
		// IronSource.
		Log.e("hehe", " tuntun IronSource onRewardedVideoAdRewarded");
		MyCToJava.AD_Play_Over(1);
	}


	/*
	 Invoked when RewardedVideo call to show a rewarded video has failed
	 IronSourceError contains the reason for the failure.
	 */
	@Override
	public void onRewardedVideoAdShowFailed(IronSourceError error) {
		Log.e("hehe", " tuntun IronSource onRewardedVideoAdShowFailed");
		// A failed show reports 0 so the game does not wait for a reward.
		MyCToJava.AD_Play_Over(0);
	}


	/*
	 Invoked when the video ad starts playing.
	 */
	@Override
	public void onRewardedVideoAdStarted() {
		Log.e("hehe", " tuntun IronSource onRewardedVideoAdStarted");
	}


	/*
	 Invoked when the video ad finishes playing.
	 */
	@Override
	public void onRewardedVideoAdEnded() {
	}



	/*
	 Invoked when the video ad is clicked.

	 @param - placement - the Placement of the clicked video.
	 */
	@Override
	public void onRewardedVideoAdClicked(Placement placement) {
	}

	///for fyber ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	RequestCallback requestCallback = new RequestCallback() {
		@Override
		public void onAdAvailable(Intent intent) {
			/**
			 * Ads are available: store the intent so the video can be started later.
			 */

			rewardedVideoIntent = intent;
			Log.e("hehe", "Fyber Offers are available");
		}

		@Override
		public void onAdNotAvailable(AdFormat adFormat) {
			// Cleared so a stale intent is never counted as ready.
			rewardedVideoIntent = null;
			/**
			 * No ads were available.
			 */

			Log.e("hehe", "Fyber No ad available");
		}

		@Override
		public void onRequestError(RequestError requestError) {
			rewardedVideoIntent = null;
			/**
			 * Something wrong happened, detailed information you can find in the RequestError
			 */

			Log.e("hehe", "Fyber Something went wrong with the request: " +
					requestError.getDescription());
		}
	};

	/**
	 * Fyber's video activity reports its outcome in the ENGAGEMENT_STATUS extra. A completed view
	 * reports 1, and an aborted or failed one reports 0. Each case clears the stored intent, so
	 * Fyber stops counting as ready until onAdAvailable stores a new one. A non-OK result, a null
	 * intent, a missing extra or an unknown status reports nothing to the game.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {

			String message = data.getStringExtra("ENGAGEMENT_STATUS");
			if (message == null) {
				return;
			}

			switch (message) {
			case "CLOSE_FINISHED":
				Log.d("hehe", "Fyber The video ad was dismissed because the user completed it");
				MyCToJava.AD_Play_Over(1);
				rewardedVideoIntent = null;
				break;
			case "CLOSE_ABORTED":
				Log.d("hehe", "Fyber The video ad was dismissed because the user explicitly closed it");
				MyCToJava.AD_Play_Over(0);
				rewardedVideoIntent = null;

				break;
			case "ERROR":
				Log.e("hehe", "FyberThe video ad was dismissed error during playing");
				MyCToJava.AD_Play_Over(0);
				rewardedVideoIntent = null;
				break;
			}
		}
	}

	// chartboost/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public ChartboostDelegate delegate = new ChartboostDelegate() {

		/**
		 * Called before requesting an interstitial via the Chartboost API server.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @return true if it is ok to proceed to requesting an interstitial,
		 * false if otherwise.
		 */
		@Override
		public boolean shouldRequestInterstitial(final String location) {
			Log.e("hehe", "Chartboost Should request interstitial at " + location + "?");
			return true;
		}

		/**
		 * Called before an interstitial will be displayed on the screen.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @return true if it is ok to proceed to displaying an interstitial,
		 * false if otherwise.
		 */
		@Override
		public boolean shouldDisplayInterstitial(final String location) {
			Log.e("hehe", "Chartboost Should display interstitial at " + location + "?");
			return true;
		}

		/**
		 * Called after an interstitial has been cached.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didCacheInterstitial(final String location) {
			Log.e("hehe", "Chartboost Interstitial cached at " + location);
		}

		/**
		 * Called after an interstitial has attempted to load but failed.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @param error    The reason for the error defined via
		 *                 {@link com.chartboost.sdk.Model.CBError.CBImpressionError}.
		 */
		@Override
		public void didFailToLoadInterstitial(final String location, CBError.CBImpressionError error) {
			Log.e("hehe", "Chartboost Interstitial failed to load at " + location + " with error: " + error.name());
		}

		/**
		 * Called before an interstitial is displayed on the screen.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void willDisplayInterstitial(final String location) {
			Log.e("hehe", "Chartboost Will display interstitial at " + location);
		}

		/**
		 * Called after an interstitial has been dismissed.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didDismissInterstitial(final String location) {
			Log.e("hehe", "Chartboost Interstitial dismissed at " + location);
		}

		/**
		 * Called after an interstitial has been closed.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didCloseInterstitial(final String location) {
			Log.e("hehe", "Chartboost Interstitial closed at " + location);
		}

		/**
		 * Called after an interstitial has been clicked.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didClickInterstitial(final String location) {
			Log.e("hehe", "Chartboost Interstitial clicked at " + location);
		}

		/**
		 * Called after an interstitial has been displayed on the screen.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didDisplayInterstitial(final String location) {
			Log.e("hehe", "Chartboost Interstitial displayed at " + location);
		}

		/**
		 * Called after a Click or a Dismiss has failed to be recorded in Chartboost servers
		 * for any reason.
		 *
		 * @param error Reason for the failure defined via
		 *              {@link com.chartboost.sdk.Model.CBError.CBClickError}.
		 */
		@Override
		public void didFailToRecordClick(final String uri, CBError.CBClickError error) {
			Log.e("hehe", "Chartboost Failed to record click " + (uri == null ? "null" : uri)
					+ ", error: " + error.name());
		}

		/**
		 * Called before a rewarded video will be displayed on the screen.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @return true if it is ok to proceed to displaying a rewarded video,
		 * false if otherwise.
		 */
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {
			Log.e("hehe", "Chartboost Should display rewarded video at " + location + "?");
			return true;
		}

		/**
		 * Called after rewarded video has been received but before displaying on the screen.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didCacheRewardedVideo(final String location) {
			Log.e("hehe", "Chartboost Did cache rewarded video " + location);
		}

		/**
		 * Called after a rewarded video has attempted to load but failed.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @param error    Reason for the failure defined via
		 *                 {@link com.chartboost.sdk.Model.CBError.CBImpressionError}.
		 */
		@Override
		public void didFailToLoadRewardedVideo(final String location, CBError.CBImpressionError error) {
			Log.e("hehe", "Chartboost Rewarded Video failed to load at " + location + " with error: " + error.name());
		}

		/**
		 * Called after a rewarded video has been displayed on the screen.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didDisplayRewardedVideo(final String location) {

		}

		/**
		 * Called after a rewarded video has been dismissed.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didDismissRewardedVideo(final String location) {
			Log.e("hehe", "Chartboost Rewarded video dismissed at " + location);
		}

		/**
		 * Called after a rewarded video has been closed.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didCloseRewardedVideo(final String location) {
			Log.e("hehe", "Chartboost Rewarded video closed at " + location);

		}

		/**
		 * Called after a rewarded video has been clicked.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void didClickRewardedVideo(final String location) {
			Log.e("hehe", "Chartboost Rewarded video clicked at " + location);

		}

		/**
		 * Called after a rewarded video has been viewed completely and user is eligible for reward.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @param reward   The reward for the user.
		 */
		@Override
		public void didCompleteRewardedVideo(final String location, final int reward) {
			// Only a completed view reports to the game. Dismissing or closing without completion
			// reports nothing here.
			MyCToJava.AD_Play_Over(1);
		}

		/**
		 * Called when a video has begun playing.
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override
		public void willDisplayVideo(final String location) {

		}

		/**
		 * Called after an cacheInPlay completes
		 *
		 * @param location The location for the Chartboost impression type.
		 */
		@Override 
		public void didCacheInPlay(final String location) {
			Log.e("hehe", "Chartboost In Play loaded at " + location);
		}

		/**
		 * Called after InPlay has attempted to load but failed.
		 *
		 * @param location The location for the Chartboost impression type.
		 * @param error    The reason for the error defined via
		 *                 {@link com.chartboost.sdk.Model.CBError.CBImpressionError}.
		 */
		@Override
		public void didFailToLoadInPlay(final String location, CBError.CBImpressionError error) {
			Log.e("hehe", "Chartboost In play failed to load at " + location + ", with error: " + error);
			// A failed in-play load reports 0 to the game.
			MyCToJava.AD_Play_Over(0);
		}

		/**
		 * Called when the Chartboost SDK is initialized.
		 */
		@Override
		public void didInitialize() {
			Log.e("hehe", "Chartboost SDK is initialized and ready!");
		}
	};

	@Override
	public void onStart() {
		super.onStart();
		Chartboost.onStart(this);
	}

	/**
	 * Each SDK is paused after the activity's own pause, mirroring the calls in onResume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		vunglePub.onPause();
		IronSource.onPause(this);
		Chartboost.onPause(this);

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		vunglePub.onResume();
		IronSource.onResume(this);
		Chartboost.onResume(this);

		MobclickAgent.onResume(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Chartboost.onStop(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Listeners are cleared so no Vungle event reaches this activity after it is destroyed.
		vunglePub.clearEventListeners();
		Chartboost.onDestroy(this);
	}


	/**
	 * Picks one network that reports ready for the placement ad_pos_id. It returns -1 only when no
	 * network is ready. Otherwise it picks at random among the networks tied to that position, and
	 * falls back to a random pick among all ready networks. Example: position 1 with only Vungle
	 * and Unity ready gives an empty position list, so the result is 0 or 5 with equal chance.
	 */
	public int getAdIDofPos(int ad_pos_id){
		boolean  ok_vungle = vunglePub.isAdPlayable(vungle_ad_id); 
		boolean  ok_ironSource = IronSource.isRewardedVideoAvailable();

		boolean ok_applovin = myIncent.isAdReadyToDisplay();

		boolean ok_fyber = false;
		if(rewardedVideoIntent!=null){
			ok_fyber = true;
		}

		boolean ok_chartboost = Chartboost.hasRewardedVideo("Game Over");
		boolean ok_unity = UnityAds.isReady(unity_PLACEMENT_ID);

		// -1 means nothing to show. showVideo treats any negative id as no ad and returns 0.
		int show_id = -1;
		if(!ok_vungle&&!ok_ironSource&&!ok_applovin&&!ok_fyber&&!ok_chartboost&&!ok_unity){
			return show_id;
		}

		// Insertion order does not bias the result, because the pick below is uniform over the
		// list.
		Vector<Integer> ad_ids_all = new Vector<Integer>();
		if(ok_vungle)
			ad_ids_all.add(AD_ID_vungle);
		if(ok_ironSource)
			ad_ids_all.add(AD_ID_ironsource);
		if(ok_applovin)
			ad_ids_all.add(AD_ID_applovin);
		if(ok_fyber)
			ad_ids_all.add(AD_ID_fyber);
		if(ok_chartboost)
			ad_ids_all.add(AD_ID_chartboost);
		if(ok_unity)
			ad_ids_all.add(AD_ID_unity);

		//match the posid/////////////////////////////////////////////////////////////
		Vector<Integer> ad_ids = new Vector<Integer>();
		// Positions 0 and 2 to 5 share the Fyber/Chartboost list. Position 1 uses
		// IronSource/AppLovin and position 6 uses Vungle only. Any other position leaves this list
		// empty and falls through to all ready networks.
		if(ad_pos_id == 0){
			if(ok_fyber)
				ad_ids.add(AD_ID_fyber);
			if(ok_chartboost)
			    ad_ids.add(AD_ID_chartboost);
		}
		else if(ad_pos_id == 1){
			if(ok_ironSource)
				ad_ids.add(AD_ID_ironsource);
			if(ok_applovin)
				ad_ids.add(AD_ID_applovin);
		}
		else if(ad_pos_id == 2){
			if(ok_fyber)
				ad_ids.add(AD_ID_fyber);
			if(ok_chartboost)
				ad_ids.add(AD_ID_chartboost);
		}
		else if(ad_pos_id == 3){
			if(ok_fyber)
				ad_ids.add(AD_ID_fyber);
			if(ok_chartboost)
				ad_ids.add(AD_ID_chartboost);
		}
		else if(ad_pos_id == 4){
			if(ok_fyber)
				ad_ids.add(AD_ID_fyber);
			if(ok_chartboost)
				ad_ids.add(AD_ID_chartboost);
		}
		else if(ad_pos_id == 5){
			if(ok_fyber)
				ad_ids.add(AD_ID_fyber);
			if(ok_chartboost)
				ad_ids.add(AD_ID_chartboost);
		}
		else if(ad_pos_id == 6){
			if(ok_vungle)
				ad_ids.add(AD_ID_vungle);
		}

		int size_ad_ids = ad_ids.size();
		int size_ad_ids_all = ad_ids_all.size();
		// nextInt needs a positive bound, so each random pick is guarded by its list's size check.
		if(size_ad_ids > 0){
			Random ran=new Random();
			int s=ran.nextInt(size_ad_ids);
			show_id = ad_ids.get(s);
		}
		else if(size_ad_ids_all > 0){
			Random ran=new Random();
			int s=ran.nextInt(size_ad_ids_all);
			show_id = ad_ids_all.get(s);
		}
		else{
			Log.e("hehe", "tunsdk getAdIDofPos no ad ******************** ");
		}

		return show_id;
	}
	///////////////////////////////////////

	// show video ///////////////////////////////////////////////////////////////////////////////////:
	public int showVideo(int ad_pos_id,int must_ad_id){
		int iSuc=0;
		int show_ad_id = -1;

		// A negative must_ad_id skips the forced choice. An unknown non-negative id hits the
		// default branch, leaves ok_ad false, and also falls back to getAdIDofPos.
		if(must_ad_id>=0){

			boolean ok_ad = false;
			switch(must_ad_id){
			case AD_ID_vungle:
				ok_ad = vunglePub.isAdPlayable(vungle_ad_id);
				break;
			case AD_ID_ironsource:
				ok_ad = IronSource.isRewardedVideoAvailable();
				break;
			case AD_ID_applovin:
				ok_ad = myIncent.isAdReadyToDisplay();
				break;
			case AD_ID_fyber:
				ok_ad = false;
				if(rewardedVideoIntent!=null)
					ok_ad = true;
				break;
			case AD_ID_chartboost:
				ok_ad = Chartboost.hasRewardedVideo("Game Over");
				break;
			case AD_ID_unity:
				ok_ad = UnityAds.isReady(unity_PLACEMENT_ID);
				break;
			default:
				break;
			}

			if(ok_ad){
				show_ad_id = must_ad_id;
			}
		}

		if(show_ad_id < 0){
			show_ad_id = getAdIDofPos(ad_pos_id);
		}

		// iSuc only records that a network was chosen, not that the ad played or earned a reward.
		if(show_ad_id>=0){
			iSuc=1;
		}

		Log.e("hehe", " tunsdk showVideo show_ad_id = " + show_ad_id);

		//play video///////////////////////////////////////////////////////
		if(show_ad_id >= 0) { 
			if(show_ad_id == AD_ID_vungle){
				vunglePub.playAd(vungle_ad_id, vunglePub.getGlobalAdConfig());
				Log.e("hehe", " tunsdk show vungle !!! ");
			}
			else if(show_ad_id == AD_ID_ironsource){
				IronSource.showRewardedVideo(ironsource_ad_id);
				Log.e("hehe", " tunsdk show ironsource !!! ");
			}
			else if(show_ad_id == AD_ID_applovin){
				myIncent.show( myActivity, null, null, new AppLovinAdDisplayListener(){
					@Override
					public void adDisplayed( AppLovinAd ad ){
					}

					@Override
					public void adHidden( AppLovinAd ad ){
						// Preloads the next AppLovin ad once this one is hidden, so
						// isAdReadyToDisplay can turn true again. The null listener means the load
						// result is not observed.
						myIncent.preload( null );
					}

				});
			}
			else if(show_ad_id == AD_ID_fyber){
				// Re-checked so startActivity never receives a null intent.
				if(rewardedVideoIntent!=null)
					startActivityForResult(rewardedVideoIntent, AD_ID_fyber);
			}
			else if(AD_ID_chartboost == show_ad_id){
				Chartboost.showRewardedVideo("Game Over");

			}
			else if( AD_ID_unity == show_ad_id ){
				UnityAds.show( myActivity, unity_PLACEMENT_ID );
			}

		} 

		return iSuc;
	}

	private class UnityAdsListener implements IUnityAdsListener {

		@Override
		public void onUnityAdsReady(String zoneId) {
			Log.e("hehe", "tunsdk unity isReady " + zoneId );
		}

		@Override
		public void onUnityAdsStart(String zoneId) {


		}

		@Override
		public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
			MyCToJava.AD_Play_Over(result == UnityAds.FinishState.COMPLETED ? 1 : 0);
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			Log.e("hehe", "tunsdk unity onUnityAdsError = " + error + " message = " + message);
			// Errors report 0 so the game is not left waiting.
			MyCToJava.AD_Play_Over(0);
		}
	}


}
