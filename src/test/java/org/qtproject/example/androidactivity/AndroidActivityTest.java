/*
 * Robolectric tests for AndroidActivity's launch entry, navigation-bar sizes, language code,
 * manifest name and version, and Bluetooth switching. Each test starts a fresh activity through
 * launch(). A Resources shadow, used by one test only, makes the framework report a navigation
 * bar. Expected bar sizes are read from the same framework dimensions the activity sees, not
 * hard-coded.
 */
package org.qtproject.example.androidactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Resources;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AndroidActivityTest
{
    /** Test-only: a device whose framework shows a navigation bar. */
    @Implements(Resources.class)
    public static class ShadowNavBarResources extends ShadowResources
    {
        /**
         * Robolectric injects the Resources instance being shadowed, which is needed both to
         * resolve the flag's identifier and to delegate other lookups.
         */
        @RealObject private Resources real;

        @Implementation
        protected boolean getBoolean(int id)
        {
            // Only the framework's config_showNavigationBar flag is forced to true. Every other id
            // goes to the real Resources code through directlyOn, which bypasses this shadow and
            // so avoids calling back into it.
            return id == real.getIdentifier("config_showNavigationBar", "bool", "android")
                    || (boolean) Shadow.directlyOn(real, Resources.class, "getBoolean", ClassParameter.from(int.class, id));
        }
    }

    /**
     * setup() runs create, start and resume, so each caller gets a resumed activity.
     */
    private static AndroidActivity launch()
    {
        return Robolectric.buildActivity(AndroidActivity.class).setup().get();
    }

    /**
     * Resolves a dimension in the android package by name and converts it to pixels for the
     * current qualifiers, matching what the activity would read.
     */
    private static int frameworkDimen(AndroidActivity activity, String name)
    {
        Resources resources = activity.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier(name, "dimen", "android"));
    }

    @Test
    public void launchIntentStartsAndroidActivity()
    {
        // The launch intent is resolved from the manifest's launcher entry, so this checks that
        // the manifest points at AndroidActivity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alnerel.cj4r_pkg_68");
        assertEquals(AndroidActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(AndroidActivity.class, intent).setup().get().isResumed());
    }

    @Test
    public void noNavigationBarGivesZeroSizes()
    {
        // Without the shadow the framework reports no navigation bar, so both sizes must be 0.
        AndroidActivity activity = launch();
        assertEquals(0, activity.getNavigationBarHeight());
        assertEquals(0, activity.getNavigationBarWidth());
    }

    @Test
    @Config(shadows = ShadowNavBarResources.class)
    public void navigationBarSizeFollowsOrientationAndScreen()
    {
        // In portrait the bar sits at the bottom, so only its height is non-zero.
        AndroidActivity phone = launch();
        assertEquals(frameworkDimen(phone, "navigation_bar_height"), phone.getNavigationBarHeight());
        assertEquals(0, phone.getNavigationBarWidth());

        // New qualifiers apply only to activities created afterwards, which is why a fresh
        // activity is launched after each change.
        RuntimeEnvironment.setQualifiers("land");
        AndroidActivity landscapePhone = launch();
        assertEquals(0, landscapePhone.getNavigationBarHeight());
        assertEquals(frameworkDimen(landscapePhone, "navigation_bar_width"), landscapePhone.getNavigationBarWidth());

        // With a 600dp smallest width the bar stays at the bottom even in landscape. The height
        // therefore comes from the landscape height dimension, and the width is 0.
        RuntimeEnvironment.setQualifiers("sw600dp-land");
        AndroidActivity tablet = launch();
        assertEquals(frameworkDimen(tablet, "navigation_bar_height_landscape"), tablet.getNavigationBarHeight());
        assertEquals(0, tablet.getNavigationBarWidth());
    }

    @Test
    public void languageCodeIsOneForSpanishZeroForEnglishTwoOtherwise()
    {
        // The default locale is shared across the whole JVM, so it is saved here and restored in
        // finally to keep other tests unaffected.
        Locale saved = Locale.getDefault();
        try
        {
            // The activity is launched before the locale changes, which shows that getLanguage
            // reads the default locale on each call.
            AndroidActivity activity = launch();
            Locale.setDefault(new Locale("es"));
            assertEquals(1, activity.getLanguage());
            Locale.setDefault(Locale.ENGLISH);
            assertEquals(0, activity.getLanguage());
            Locale.setDefault(Locale.GERMAN);
            assertEquals(2, activity.getLanguage());
        }
        finally
        {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void appNameAndVersionComeFromTheManifest() throws Exception
    {
        AndroidActivity activity = launch();
        // Both values come from the manifest's label and versionName as Robolectric reads them.
        assertEquals("cj4r_pkg_68", activity.getAppName());
        assertEquals("1.0", activity.getAppVersion());
    }

    @Test
    public void bluetoothIsSwitchedOnAndOff()
    {
        AndroidActivity activity = launch();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter starts switched off.
        assertFalse(adapter.isEnabled());
        assertEquals(0, activity.enableBluetooth());
        assertTrue(adapter.isEnabled());
        // A second enable on an adapter that is already on still returns 0 and leaves it on.
        assertEquals(0, activity.enableBluetooth());
        assertTrue(adapter.isEnabled());
        assertEquals(0, activity.disableBluetooth());
        assertFalse(adapter.isEnabled());
        // With Bluetooth reported as unsupported, both calls must still return 0 instead of
        // failing.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertEquals(0, activity.enableBluetooth());
        assertEquals(0, activity.disableBluetooth());
    }
}
