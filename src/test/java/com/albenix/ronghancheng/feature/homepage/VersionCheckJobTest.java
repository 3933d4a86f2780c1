/*
 * Starts the home screen and checks the update prompt. With the installed version code lowered, an
 * alert titled 发现新版本 appears, and its positive button starts a VIEW intent for the APK download.
 * With the version left alone, no alert appears within three seconds. installedVersionCode edits
 * the package info that Robolectric's package manager returns, so it has to run before the
 * activity starts.
 */
package com.albenix.ronghancheng.feature.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.feature.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 2 of jobs.md: the home tab offers a newer version (the stand-in server reports versionNo 1). */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckJobTest {

    @Test
    public void olderInstalledVersionGetsUpdateDialog() {
        // This is set before the home screen starts so the version check sees the lowered code.
        installedVersionCode(0);
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        assertTrue(AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("优化体验"));
        // The positive button is the one that starts the download intent, which is read back from
        // the shadow below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/appDown/app.apk"));
    }

    @Test
    public void sameVersionGetsNoDialog() {
        HomeActivity home = AppRunner.start(HomeActivity.class, new Intent());
        // Gives the check 3000 ms to answer, so a late reply would have had time to show its
        // dialog.
        AppRunner.settle(3000);
        assertFalse(home.isFinishing());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void installedVersionCode(int versionCode) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // setLongVersionCode also sets the major part, so both versionCode and getLongVersionCode
        // return this value.
        info.versionCode = versionCode;
        info.setLongVersionCode(versionCode);
    }
}
