/*
 * Launches MainActivity with the REAPPLY_ICONS extra and checks what it does for the default home
 * app. With a matching launcher installed as home app, notification 19797 is cancelled, a toast
 * names that launcher and its APPLY_THEME action is started. If that start fails, a toast asks the
 * user to re-apply by hand. With no home app installed, no toast is shown.
 */
package com.cyvinix.iconpack

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReapplyIntentTest {
    /**
     * The boolean extra routes MainActivity into the re-apply path.
     */
    private fun reapply() = launchMain(Intent(app, MainActivity::class.java).putExtra("com.cyvinix.iconpack.REAPPLY_ICONS", true))

    @Test
    fun reappliesToTheDefaultLauncherAndCancelsTheNotification() {
        val nm = app.getSystemService(NotificationManager::class.java)
        nm.createNotificationChannel(NotificationChannel("reapply", "Re-apply", NotificationManager.IMPORTANCE_LOW))
        // Posts notification 19797 first, so the test can see MainActivity cancel it.
        nm.notify(19797, Notification.Builder(app, "reapply").setSmallIcon(android.R.drawable.star_on).build())
        installApp("com.gtp.nextlauncher", "com.gtp.nextlauncher.Home", "Next", Intent.CATEGORY_HOME)
        reapply()
        assertNull(shadowOf(nm).getNotification(19797))
        assertEquals("Re-applying icons to Next Launcher\u2026", ShadowToast.getTextOfLatestToast())
        assertEquals("com.gtp.nextlauncher.APPLY_THEME", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun tellsToReapplyByHandWhenTheLauncherDoesNotAnswer() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // apply-theme start fails and the fallback toast appears.
        shadowOf(app).checkActivities(true)
        installApp("com.gtp.nextlauncher", "com.gtp.nextlauncher.Home", "Next", Intent.CATEGORY_HOME)
        reapply()
        assertEquals("Open Next Launcher and re-apply the pack to refresh colors", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsNoToastWhenNoLauncherResolves() {
        // With no home app installed there is no launcher to name, so nothing is shown.
        reapply()
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
