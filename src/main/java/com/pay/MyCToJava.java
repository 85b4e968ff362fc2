/*
 * Bridges the game's native code to Android services: interstitial ads, rewarded video, simulated
 * payment results, toasts, the device ID, store links and a network check. Every method reaches
 * the activity stored by mycreate, so mycreate must run first. Native code starts a video with
 * showVideo, the activity later reports the outcome through AD_Play_Over, and native code collects
 * it once through getAdOverResult. Payment results go back to native code on the GL thread, while
 * toasts, ad display and store launches run on the UI thread.
 */
package com.pay;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import org.cocos2dx.simplegame.SimpleGame;

public class MyCToJava {
    private static SimpleGame myActivity;

    private static InterstitialAd mInterstitialAd;

    public static String admob_app_id = "YOUR_ADMOB_APP_ID"; // android
    public static String admob_cha_id = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"; // android
    public static String admob_video_id = "YOUR_ADMOB_VIDEO_UNIT_ID"; // android

    /**
     * Holds the last video outcome: -1 means none is pending, showVideo sets 0, and AD_Play_Over
     * overwrites it with the reported result.
     */
    public static int _ad_over_result = -1;

    /**
     * Stores the activity, initializes the ads library and starts loading the first interstitial
     * so that showAdmob can show it later.
     */
    public static void mycreate(SimpleGame app)
    {
        myActivity = app;
        MobileAds.initialize(myActivity, admob_app_id);

        mInterstitialAd = new InterstitialAd(myActivity);
        mInterstitialAd.setAdUnitId(admob_cha_id);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e("hehe", " *** admob onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.e("hehe", " *** admob onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.e("hehe", " *** admob onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Log.e("hehe", " *** admob onAdClosed");
                // Starts loading a new interstitial as soon as one closes, so the next showAdmob
                // call can usually show one at once.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public static void myPayResult(final int payid, final int item, final int result)
    {
        // Runs the callback on the GL thread so that MyJavaToC.PayResult reaches native game code
        // on its own thread.
        myActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                MyJavaToC.PayResult(payid, item, result);
            }
        });
    }

    public static void toPay(final int payid, final int item)
    {
        // Because istest is always true, every request reports result 0 at once through
        // myPayResult and no payment service is contacted.
        boolean istest = true;
        if(istest) {
            myPayResult(payid, item, 0);
        }
    }

    public static void toast(final String msg, final boolean isLong)
    {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(myActivity.getApplicationContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void AD_Play_Over(int result)
    {
        _ad_over_result = result;
    }

    public static String getPhoneID(){
        String android_id = Settings.Secure.getString(myActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Log.e("hehe", "phone id = " + android_id);
        return android_id;
    }

    public static int showAdmob(final int ad_id){
        Log.e("hehe", "showAdmob ad_id = " + ad_id);
        boolean show_admob = true;
        // Only ad_id 8 can swap in a video: nextInt(100) gives 0 to 99, so values 0 to 49 try one,
        // a chance of one in two.
        if(ad_id == 8){
            Random rd = new Random();
            int val = rd.nextInt(100);
            if(val < 50){
                int ret = myActivity.showVideo(-1, SimpleGame.AD_ID_unity);
                // A return of 1 from the activity counts as a shown video, so the interstitial is
                // skipped.
                if(ret == 1){
                    show_admob = false;
                }
            }
        }
        if(show_admob){
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
            });
        }
        // Returns 1 whether or not any ad was shown.
        return 1;
    }

    public static int showVideo(int ad_pos_id)
    {
        // Marks a video as pending, so the result read after playback is 0 unless AD_Play_Over
        // reports another value.
        _ad_over_result = 0;

        Log.e("hehe", "in java showVideo ad_pos_id = " + ad_pos_id);
        int result = myActivity.showVideo(ad_pos_id, -1);

        // A result of 0 from the activity means no video was available, so the user is told with a
        // short toast.
        if(result == 0){
            toast("No currently available advertisement", false);
        }

        Log.e("hehe", "in java showVideo result = " + result);

        return result;
    }

    /**
     * Reads the result once and resets it to -1, so a second call without new playback returns -1;
     * the argument is ignored.
     */
    public static int getAdOverResult(int i){
        int result = _ad_over_result;
        _ad_over_result = -1;
        return result;
    }

    public static int myGame(final int game_id){
        Log.e("hehe", "myGame "+ game_id);
        myActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String packageName = "org.cocos2dx.colorswitch.ht";
                // game_id 2 selects the second package; any other value keeps the first.
                if(game_id == 2){
                    packageName = "org.cocos2dx.jumpcakeht";
                }
                intent.setData(Uri.parse("market://details?id=" + packageName));
                // Tries the store app scheme first, then the web page, and shows a toast only if
                // no activity can handle either.
                if(intent.resolveActivity(myActivity.getPackageManager()) != null){
                    myActivity.startActivity(intent);
                }else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    if(intent.resolveActivity(myActivity.getPackageManager()) != null){
                        myActivity.startActivity(intent);
                    }else{
                        Toast.makeText(myActivity.getApplicationContext(), "没有安装应用市场，也没有浏览器", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return 1;
    }

    /**
     * Returns 1 as soon as any network is CONNECTED; it returns 0 if the service or the list is
     * null or empty, and the argument is ignored.
     */
    public static int isNetworkAvalible(int temp){
        ConnectivityManager conn = (ConnectivityManager)myActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(conn!=null){
            NetworkInfo[] net_info = conn.getAllNetworkInfo();
            if(net_info!=null){
                for(int i=0;i<net_info.length;i++){
                    if(net_info[i].getState()==NetworkInfo.State.CONNECTED){
                        return 1;
                    }
                }
            }
        }
        return 0;
    }
}
