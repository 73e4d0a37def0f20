/*
 * Checks where LogoActivity sends the user for each channel and permission answer, by reading the
 * class name of the next started activity. setChannel overrides the UMENG_CHANNEL meta-data of
 * com.cbest.rxdz.vivo, and tests that don't call it keep the manifest's value. Expiry times pass
 * through TimeUtils.date2String, the format the stored lanuchExpreTime string is compared in.
 */
package com.evmevex.buin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Before
    public void setUp() {
        // CacheDiskUtils and TimeUtils take their application from Utils, so it is set before each
        // test.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void setChannel(String channel) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.cbest.rxdz.vivo")
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    private static String next(Activity activity) {
        // Takes the intent off the queue, so each call returns the next start; with none started,
        // getComponent throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String launch() {
        return next(Robolectric.setupActivity(LogoActivity.class));
    }

    private static String expiry(long offsetMillis) {
        // Negative offsets give a time in the past: -60000 is one minute ago and 3600000 one hour
        // ahead.
        return TimeUtils.date2String(new Date(System.currentTimeMillis() + offsetMillis));
    }

    @Test
    public void vivoLaunchGoesThroughSplashToMain() {
        assertEquals(ZiceSplashActivity.class.getName(), launch());

        Activity splash = Robolectric.setupActivity(ZiceSplashActivity.class);
        assertEquals(MyMainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchOfYyStoresNextMidnightAndSkipsSplash() {
        setChannel("yy");
        assertEquals(MyMainActivity.class.getName(), launch());

        // Today's midnight plus one day: a launch at 15:30 expects 00:00 of the following day as
        // the stored expiry.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(TimeUtils.date2String(midnight.getTime()),
                CacheDiskUtils.getInstance().getString("lanuchExpreTime", ""));
    }

    @Test
    public void yyShowsSplashOnlyOnceTheStoredExpiryHasPassed() {
        setChannel("yy");
        CacheDiskUtils.getInstance().put("lanuchExpreTime", expiry(-60000));
        assertEquals(ZiceSplashActivity.class.getName(), launch());

        // Overwriting the key with a time an hour ahead switches the same channel to skipping the
        // splash.
        CacheDiskUtils.getInstance().put("lanuchExpreTime", expiry(3600000));
        assertEquals(MyMainActivity.class.getName(), launch());
    }

    @Test
    public void aiyaShowsSplashBeforeTheStoredExpiry() {
        setChannel("aiya");
        CacheDiskUtils.getInstance().put("lanuchExpreTime", expiry(3600000));
        // Unlike yy, aiya gets the splash while the expiry is still in the future.
        assertEquals(ZiceSplashActivity.class.getName(), launch());
    }

    @Test
    public void grantedPermissionsGoOnToTheNextScreen() {
        Activity logo = Robolectric.setupActivity(LogoActivity.class);
        // Drops the start made by onCreate, so next() below sees only the start caused by the
        // permission result.
        shadowOf(logo).getNextStartedActivity();

        // Request code 1024 with READ_PHONE_STATE granted leads to the splash, the same target as
        // a plain vivo launch.
        logo.onRequestPermissionsResult(1024, new String[] {"android.permission.READ_PHONE_STATE"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(ZiceSplashActivity.class.getName(), next(logo));
    }

    @Test
    public void deniedPermissionOpensAppSettingsAndFinishes() {
        Activity logo = Robolectric.setupActivity(LogoActivity.class);
        shadowOf(logo).getNextStartedActivity();

        logo.onRequestPermissionsResult(1024, new String[] {"android.permission.READ_PHONE_STATE"},
                new int[] {PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(logo).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen is opened for this app through a package: URI before the logo
        // activity finishes.
        assertEquals("package:com.cbest.rxdz.vivo", settings.getDataString());
        assertTrue(logo.isFinishing());
    }
}
