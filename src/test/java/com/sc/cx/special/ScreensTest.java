/*
 * Checks with Robolectric that the launcher screen is A0Activity. It also checks that every
 * activity declared in the manifest, except DDShareActivity, starts and inflates the layout its
 * class name implies. Each activity is built through setup, and the first child of its content
 * view is compared with the expected layout resource id. The count at the end fixes the number of
 * such screens at 30.
 */
package com.sc.cx.special;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpensWithItsOwnLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        assertEquals("com.sc.cx.special.a0.A0Activity",
                packageManager.getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        int screens = 0;
        for (ActivityInfo info : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // DDShareActivity is left out because it closes as soon as it opens, as
            // DDShareActivityTest checks.
            if (info.name.endsWith(".DDShareActivity")) {
                continue;
            }
            // com.sc.cx.special.a0.B1Activity shows blm_com_sc_cx_special_a0_activity_b1.
            String layout = "blm_" + info.name.replace('.', '_').replaceAll("_([A-Za-z0-9]+)Activity$", "_activity_$1").toLowerCase();
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(info.name)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // getIdentifier returns 0 for a layout name that doesn't exist, so a screen with no
            // matching layout fails this assertion under its own class name.
            assertEquals(info.name, context.getResources().getIdentifier(layout, "layout", context.getPackageName()),
                    shadowOf(content.getChildAt(0)).getSourceLayoutResId());
            screens++;
        }
        // Adding or removing a declared screen, other than DDShareActivity, changes this expected
        // count.
        assertEquals(30, screens);
    }
}
