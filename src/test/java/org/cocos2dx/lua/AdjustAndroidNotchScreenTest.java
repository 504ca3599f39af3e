/*
 * Checks what AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight returns for different
 * device brands and screen shapes, on a 360 by 780 dp display unless a test overrides it. Brands
 * with their own notch check must give the system status bar height once their condition is met,
 * and one brand gives the notch height from its test double. With no brand rule, the tall display
 * gives 44, except for one brand, which gets 0.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AdjustAndroidNotchScreenTest {

    private AppActivity app;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void notchedBrandsGiveTheStatusBarHeight() {
        Resources system = Resources.getSystem();
        // The height is read from the system resources, so the expected value follows the
        // configured display rather than being a fixed number.
        int statusBar = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);

        ShadowBuild.setBrand("Xiaomi");
        ShadowSystemProperties.override("ro.miui.notch", "1");
        assertEquals(statusBar, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());

        ShadowBuild.setBrand("vivo");
        assertEquals(statusBar, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());

        ShadowBuild.setBrand("OPPO");
        shadowOf(app.getPackageManager()).setSystemFeature("com.remotedigital.games.stw.nearme.gamecenter", true);
        assertEquals(statusBar, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());
    }

    @Test
    public void huaweiGivesTheNotchHeight() {
        ShadowBuild.setBrand("HUAWEI");
        // 90 matches the height in the size array of the HwNotchSizeUtil test double.
        assertEquals(90, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());
    }

    @Test
    public void tallDisplayGives44ExceptOnSamsung() {
        ShadowBuild.setBrand("Google");
        assertEquals(44, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());

        ShadowBuild.setBrand("samsung");
        assertEquals(0, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());
    }

    /**
     * 720 dp is exactly twice the 360 dp width, and this must give 0, while the 780 dp display in
     * the test above gives 44.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    public void displayOfTwiceItsWidthGivesNoNotch() {
        ShadowBuild.setBrand("Google");
        assertEquals(0, AdjustAndroidNotchScreen.hasIphoneAdjustNotchScreenHeight());
    }
}
