// Stand-in for the vivo ad SDK, which no registry serves: a plain placeholder, not the real SDK.
// Online the splash presents, then is dismissed after DISPLAY_MILLIS; offline there is no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdDelivery;

public class VivoSplashAd {
    public static final long DISPLAY_MILLIS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (!AdDelivery.online(activity)) {
            AdDelivery.post(this, 0, new Runnable() {
                @Override
                public void run() {
                    listener.onNoAD(new AdError(AdDelivery.OFFLINE));
                }
            });
            return;
        }
        AdDelivery.post(this, 0, new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
            }
        });
        AdDelivery.post(this, DISPLAY_MILLIS, new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        });
    }

    public void close() {
        AdDelivery.cancel(this);
    }
}
