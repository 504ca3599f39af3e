// Stand-in for the vivo ad SDK, which no registry serves: a plain placeholder, not the real SDK.
// Loads only while online; a shown video "plays" for VIDEO_MILLIS, then completes, or fails if
// the device went offline meanwhile.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.AdDelivery;

public class VivoVideoAd {
    public static final long VIDEO_MILLIS = 5000;

    private final Activity activity;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean online = AdDelivery.online(activity);
        AdDelivery.post(this, 0, new Runnable() {
            @Override
            public void run() {
                if (online) {
                    listener.onAdLoad();
                } else {
                    listener.onAdFailed(AdDelivery.OFFLINE);
                }
            }
        });
    }

    public void showAd(Activity activity) {
        AdDelivery.post(this, 0, new Runnable() {
            @Override
            public void run() {
                listener.onVideoStart();
            }
        });
        AdDelivery.post(this, VIDEO_MILLIS, new Runnable() {
            @Override
            public void run() {
                if (AdDelivery.online(activity)) {
                    listener.onVideoCompletion();
                } else {
                    listener.onVideoError(AdDelivery.OFFLINE);
                }
            }
        });
    }
}
