/*
 * Registers itself with RdSdkHelper on creation, and the static ad methods fetch it back from
 * there, so they need onCreate to have run first. The banner is the only ad state kept here;
 * interstitials are built and dropped, and a reward video gets its own activity, which carries the
 * Lua callback id.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbetec.AdBanner;
import com.galbetec.AdInterstitial;
import com.galbetec.activity.RewardVideoActivity;
import com.galbetec.activity.SplashActivity;
import com.remotedigital.sdk.base.RdSdkHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity and the start. Its static methods are what Lua calls through the bridge; each
 * does its work on the app activity's UI thread.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Null while no banner is up; set and cleared only inside the posted runnables, so show and
     * hide calls take effect in the order they were made.
     */
    private AdBanner mAdBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RdSdkHelper.setAppActivity(this);
        // The splash shows over the game and finishes back to it.
        startActivity(new Intent(this, SplashActivity.class));
    }

    public static void showBanner() {
        final AppActivity activity = (AppActivity) RdSdkHelper.getAppActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A repeat call while a banner exists does nothing, so this field holds at most
                // one AdBanner.
                if (activity.mAdBanner == null) {
                    activity.mAdBanner = new AdBanner(activity);
                }
            }
        });
    }

    public static void hideBanner() {
        final AppActivity activity = (AppActivity) RdSdkHelper.getAppActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.mAdBanner != null) {
                    activity.mAdBanner.destroy();
                    // Cleared after destroy so that a later showBanner builds a new banner instead
                    // of skipping.
                    activity.mAdBanner = null;
                }
            }
        });
    }

    public static void showInterstitial() {
        final Activity activity = RdSdkHelper.getAppActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AdInterstitial(activity);
            }
        });
    }

    public static void showRewardVideo(final int luaCallback) {
        final Activity activity = RdSdkHelper.getAppActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, RewardVideoActivity.class);
                // The reward activity receives the Lua function id as an int under the "callback"
                // extra.
                intent.putExtra("callback", luaCallback);
                activity.startActivity(intent);
            }
        });
    }
}
