/*
 * Follows a reward video from AppActivity.showRewardVideo through RewardVideoActivity and checks
 * the dialog the user sees and what reaches Lua. playRewardVideo starts the reward activity from
 * the exact intent the game sent, so the callback id 7 takes the real path. sentToLua reads Lua
 * calls back from the log under the bridge's tag, and each outcome is expected to produce at most
 * one call.
 */
package com.galbetec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    private RewardVideoActivity playRewardVideo(boolean online) {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        if (!online) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
        }
        // The game activity's first started intent is the splash; it is discarded so that the next
        // one read is the reward video's.
        shadowOf(app).getNextStartedActivity(); // the splash
        AppActivity.showRewardVideo(7);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
    }

    private static List<String> sentToLua() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void completedVideoRewardsLuaAndTheButtonFinishes() {
        RewardVideoActivity activity = playRewardVideo(true);
        // Idling ten seconds of clock time lets every callback that falls due in that span run,
        // including the end of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("完成任务、奖励已发放", shadowOf(dialog).getMessage().toString());
        assertEquals(1, sentToLua().size());
        // The bridge log line ends with the function id and its string argument: 7 from
        // playRewardVideo, then 1 for a granted reward.
        assertTrue(sentToLua().get(0).endsWith(" 7 1"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestShowsTheFailureAndSendsZero() {
        playRewardVideo(false);
        // With no network from the start, the request itself fails, so a plain idle is enough and
        // no clock time must pass.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请求视频失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, sentToLua().size());
        assertTrue(sentToLua().get(0).endsWith(" 7 0"));
    }

    @Test
    public void failedPlaybackShowsTheFailureAndSendsZero() {
        RewardVideoActivity activity = playRewardVideo(true);
        // The network is cut only after the reward activity was set up online, so this case fails
        // during playback rather than at the request, and it still sends 0.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals("请求视频失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, sentToLua().size());
        assertTrue(sentToLua().get(0).endsWith(" 7 0"));
    }

    @Test
    public void backFinishesWithNothingSent() {
        RewardVideoActivity activity = playRewardVideo(true);
        // Backing out must finish the activity without any call to Lua, so Lua gets no result at
        // all for id 7.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertTrue(sentToLua().isEmpty());
    }
}
