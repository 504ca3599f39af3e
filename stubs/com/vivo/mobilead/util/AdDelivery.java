// Stand-in for the vivo ad SDK, which no registry serves: a plain placeholder, not the real SDK.
// Serves a placeholder ad only while the device has an active network connection, and posts every
// callback later on the main thread, as the real SDK does.
package com.vivo.mobilead.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class AdDelivery {
    public static final String OFFLINE = "no network connection";

    public static boolean online(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Runs the callback on the main thread after delayMillis, tagged with the ad that owns it. */
    public static void post(Object ad, long delayMillis, Runnable callback) {
        new Handler(Looper.getMainLooper()).postAtTime(callback, ad, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Drops every callback of this ad that has not run yet. */
    public static void cancel(Object ad) {
        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(ad);
    }
}
