/*
 * Installs launcher packages into Robolectric's package manager and checks, for several Launcher
 * constants, which intent IconPackApplier.applyIconPack starts or broadcasts and with which
 * extras. It also covers the fallback to launching the package, and the false result when nothing
 * resolves.
 */
package app.iconpicker

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.cyvinix.iconpack.data.model.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IconPackApplierTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val shadowApp = shadowOf(app)

    @Before
    fun checkActivities() {
        // Only activities that are installed can be started, as on a device.
        shadowApp.checkActivities(true)
    }

    /**
     * Registers pkg with one activity that has a MAIN/LAUNCHER filter, so the package can be
     * launched, plus one filter for each extra action.
     */
    private fun install(pkg: String, activity: String, vararg actions: String) {
        val component = ComponentName(pkg, activity)
        val pm = shadowOf(app.packageManager)
        pm.installPackage(android.content.pm.PackageInfo().apply { packageName = pkg })
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        for (action in actions) {
            // CATEGORY_DEFAULT is needed because implicit intents passed to startActivity only
            // resolve to filters that declare it.
            pm.addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    @Test
    fun startsTheLaunchersOwnApplyIntent() {
        install("org.adw.launcher", "org.adw.launcher.Main", "org.adw.launcher.SET_THEME")
        assertTrue(IconPackApplier.applyIconPack(app, Launcher.ADW))
        // nextStartedActivity hands back started intents in start order, so this is the first one
        // the call started.
        val started = shadowApp.nextStartedActivity
        assertEquals("org.adw.launcher.SET_THEME", started.action)
        assertEquals(app.packageName, started.getStringExtra("org.adw.launcher.theme.NAME"))
    }

    @Test
    fun failsWhenNothingHandlesTheIntent() {
        assertFalse(IconPackApplier.applyIconPack(app, Launcher.ADW))
        assertFalse(IconPackApplier.applyIconPack(app, Launcher.NOVA))
        // A false result must not have started anything.
        assertNull(shadowApp.nextStartedActivity)
    }

    @Test
    fun novaIsRestrictedToTheInstalledPackage() {
        install("com.teslacoilsw.launcher.prime", "com.teslacoilsw.launcher.Launcher", "com.teslacoilsw.launcher.APPLY_ICON_THEME")
        assertTrue(IconPackApplier.applyIconPack(app, Launcher.NOVA))
        val started = shadowApp.nextStartedActivity
        // The intent is pinned to the package that was installed.
        assertEquals("com.teslacoilsw.launcher.prime", started.`package`)
        assertEquals(app.packageName, started.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"))
    }

    @Test
    fun missingSettingsActivityFallsBackToLaunchingThePackage() {
        install("com.mobint.hololauncher", "com.mobint.hololauncher.Main")
        // With no apply action registered, the call still returns true by starting the package's
        // launcher activity.
        assertTrue(IconPackApplier.applyIconPack(app, Launcher.HOLO))
        assertEquals(ComponentName("com.mobint.hololauncher", "com.mobint.hololauncher.Main"), shadowApp.nextStartedActivity.component)
    }

    @Test
    fun goStartsTheLauncherThenBroadcastsTheTheme() {
        // Before installation nothing resolves, so the result is false.
        assertFalse(IconPackApplier.applyIconPack(app, Launcher.GO))
        install("com.gau.go.launcherex", "com.gau.go.launcherex.GoLauncher")
        assertTrue(IconPackApplier.applyIconPack(app, Launcher.GO))
        assertEquals("com.gau.go.launcherex", shadowApp.nextStartedActivity.component?.packageName)
        // single() fails unless exactly one broadcast was sent.
        val broadcast = shadowApp.broadcastIntents.single()
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcast.action)
        assertEquals(app.packageName, broadcast.getStringExtra("pkgname"))
    }

    @Test
    fun fromPackageNameFindsTheLauncherOfAnyOfItsPackages() {
        // The package installed above maps back to its Launcher constant, and an unknown package
        // gives null.
        assertEquals(Launcher.NOVA, Launcher.fromPackageName("com.teslacoilsw.launcher.prime"))
        assertNull(Launcher.fromPackageName("com.example.unknown"))
    }
}
