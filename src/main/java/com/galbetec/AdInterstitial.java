/*
 * Loads a vivo interstitial ad as soon as it is constructed and shows it automatically once the
 * SDK reports it ready. The listener drives this flow: onAdReady calls showAd, while every other
 * callback only writes to the logs.
 */
package com.galbetec;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class AdInterstitial {
    private static final String TAG = "InterstitialActivity";

    private VivoInterstitialAd mVivoInterstitialAd;

    public AdInterstitial(Activity activity) {

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "test"));

        // The field is assigned before load() is called, so onAdReady can reach the ad through
        // mVivoInterstitialAd when it fires.
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }

    /**
     * 广告事件监听，广告就绪后立即展示
     */
    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.i(TAG, "onAdShow");
            Log.d(TAG, "广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError galbeTecError) {
            // The whole error object goes to VOpenLog, while only its message text goes to Log.
            VOpenLog.i(TAG, "reason: " + galbeTecError);
            Log.d(TAG, "广告加载失败："+galbeTecError.getErrorMsg());
        }

        @Override
        public void onAdReady() {
            VOpenLog.i(TAG, "onAdReady");
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdClick() {
            VOpenLog.i(TAG, "onAdClick");
            Log.d(TAG, "广告被点击");
        }

        @Override
        public void onAdClosed() {
            // Nothing requests another ad after closing, so showing a further interstitial
            // requires constructing a new AdInterstitial.
            VOpenLog.i(TAG, "onAdClosed");
            Log.d(TAG, "广告关闭");
        }
    };
}
