package com.remotedigital.sdk.base;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds the running game activity, which the start hands in.
 */
public class RdSdkHelper {
    private static Cocos2dxActivity sAppActivity;

    public static void setAppActivity(Cocos2dxActivity activity) {
        sAppActivity = activity;
    }

    public static Cocos2dxActivity getAppActivity() {
        return sAppActivity;
    }
}
