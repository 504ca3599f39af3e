// Stand-in for the vivo ad SDK, which no registry serves: a plain placeholder, not the real SDK.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdDelivery;

/**
 * Ignores params and draws nothing: showAd only reports the ad as shown, where the vivo SDK
 * displays one.
 */
public class VivoInterstitialAd {
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        final boolean online = AdDelivery.online(activity);
        AdDelivery.post(this, 0, new Runnable() {
            @Override
            public void run() {
                if (online) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed(new VivoAdError(AdDelivery.OFFLINE));
                }
            }
        });
    }

    public void showAd() {
        AdDelivery.post(this, 0, new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }
}
