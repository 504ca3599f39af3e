/*
 * Drives the Lua-facing ad calls of AppActivity under Robolectric and checks what they leave
 * behind. The banner must appear in the content frame and go away again. There must be no banner
 * when the connectivity service reports no active network. An interstitial show must be logged
 * under the InterstitialActivity tag. Each call is followed by idling the main looper, because the
 * calls only post runnables to it.
 */
package com.galbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void bannerIsShownAtTheBottomAndTakenAway() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = app.findViewById(android.R.id.content);

        AppActivity.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        Rect shown = new Rect();
        assertTrue(content.getChildAt(0).getGlobalVisibleRect(shown));
        // The configured 780 dp height at xxhdpi's factor of 3 is 2340 px, so this places the
        // banner's bottom edge at the bottom of the screen.
        assertEquals(2340, shown.bottom);

        AppActivity.hideBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void noBannerOffline() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // With no active network the banner request fails, and nothing may be added to the content
        // frame.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        AppActivity.showBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) app.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void interstitialIsShownOnceReady() {
        Robolectric.buildActivity(AppActivity.class).setup();

        AppActivity.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialActivity")) {
            // The test passes if any line logged under that tag is exactly onAdShow.
            shown |= item.msg.equals("onAdShow");
        }
        assertTrue(shown);
    }
}
