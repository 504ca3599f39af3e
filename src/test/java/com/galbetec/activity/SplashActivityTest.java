/*
 * Starts SplashActivity from the intent the game activity sent on creation and checks when the
 * splash finishes. When online it finishes after the ad is dismissed. With no network it finishes
 * right away. If the ad is dismissed while the splash is paused, it finishes only on resume. The
 * offline case clears the active network through the game activity before the splash is built.
 */
package com.galbetec.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<SplashActivity> startSplash(boolean online) {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        if (!online) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void finishesOnceTheAdIsDismissed() {
        SplashActivity splash = startSplash(true).get();
        // Idling without moving the clock forward must leave the splash open, because the ad is
        // not dismissed at time zero.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesAtOnceWithoutAnAd() {
        SplashActivity splash = startSplash(false).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dismissalWhilePausedFinishesOnResume() {
        // The ten-second idle runs while the splash is paused; it must stay open then and finish
        // only on the resume below.
        ActivityController<SplashActivity> controller = startSplash(true).pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(controller.get().isFinishing());

        controller.resume();
        assertTrue(controller.get().isFinishing());
    }
}
