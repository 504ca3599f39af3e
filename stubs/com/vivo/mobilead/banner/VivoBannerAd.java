// Stand-in for the vivo ad SDK, which no registry serves: a plain placeholder, not the real SDK.
// Online it serves a solid placeholder view at once, then reports ready and shown; offline it fails.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.AdDelivery;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        if (!AdDelivery.online(activity)) {
            AdDelivery.post(this, 0, new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(new VivoAdError(AdDelivery.OFFLINE));
                }
            });
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0, 70, 160));
        placeholder.setPadding(24, 12, 24, 12);
        adView = placeholder;
        AdDelivery.post(this, 0, new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        AdDelivery.cancel(this);
    }
}
