/*
 * Shows a full-screen splash ad on launch and finishes the activity once the ad is gone or none is
 * available. fetchSplashAd fills the shared builder and must run before loadAd, which builds the
 * params from it. From there the listener takes over. With no ad it finishes at once, and after a
 * dismissal it finishes through next and the canJump flag. onPause and onResume toggle that flag
 * so that finishing happens only while the activity is in the foreground.
 */
package com.galbetec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.qq.e.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity";

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    public boolean canJump = false;
    
    long start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (needStatistics(true)) {
        } else {
            mStartedCount++;
        }
    }


    protected void fetchSplashAd(Activity activity) {
        //正式广告，广告位id
    	builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(3); //设置超时时间
        builder.setAppTitle(this.getResources().getString(R.string.app_name)); // 设置应用名称
        builder.setAppDesc(""); // 设置应用描述
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test")); // 设置deeplink
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        // start is read after loadAd returns, so onADPresent logs the milliseconds from that point
        // until the ad appears.
        start = System.currentTimeMillis();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.d(TAG, "广告展示成功");
            Log.e("adkakdkad",System.currentTimeMillis()-start+"");
        }

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            Log.d(TAG, "广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.d(TAG, "没有广告：" + adError.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
            Log.d(TAG, "广告被点击");
        }
    };

    /**
     * 跳转到主页面
     */
    private void next() {
        // If the activity stayed in front, onResume has already set canJump to true, so a
        // dismissal finishes at once. If it was paused, for example because the ad opened another
        // screen, the dismissal only sets canJump, and the next onResume sees true and calls next
        // again to finish.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        SplashActivity.this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a dismissal arriving while the activity is in the background is held
        // back rather than finishing it.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls next only when a dismissal arrived while paused. On the first resume canJump is
        // still false, so it is just set to true.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needStatistics(false)) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows any back or home key event delivered here; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int mStartedCount = 0;

    /**
     * True while mStartedCount is below 1 when start is true, or below 2 otherwise.
     */
    public boolean needStatistics(boolean start) {
        if (start) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }
}
