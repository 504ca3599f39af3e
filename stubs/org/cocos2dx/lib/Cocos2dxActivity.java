// Stand-in for the Cocos2d-x engine's activity, whose Java library no registry serves. There is no
// GL thread here, so work meant for it runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
