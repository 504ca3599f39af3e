/*
 * Checks that creating AppActivity registers it as the shared app activity and that the first
 * activity it starts is the splash screen.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.galbetec.activity.SplashActivity;
import com.remotedigital.sdk.base.RdSdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startRegistersTheAppActivityAndOpensTheSplash() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();

        // assertSame, not assertEquals, because the registered object must be this very instance.
        assertSame(app, RdSdkHelper.getAppActivity());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
