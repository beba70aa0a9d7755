/*
 * Helpers shared by the Robolectric tests: a typed handle on the application, a way to start
 * MainActivity through its full start-up, and view model lookup on it. There is also a wait that
 * drives the main looper and a way to install apps in the shadow package manager. Tests call
 * installApp before launchMain so the app scan sees the packages, and use waitUntil for results
 * posted to the main thread.
 */
package com.cyvinix.iconpack

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A getter, so each use asks again; the inferred cast to IconPackApp fails if the test application
 * is another class.
 */
val app: IconPackApp get() = ApplicationProvider.getApplicationContext()

/**
 * setup runs create through resume and makes the activity visible before it is returned.
 */
fun launchMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/** The view model Hilt provides to [this] activity. */
inline fun <reified T : ViewModel> MainActivity.viewModel(): T = ViewModelProvider(this)[T::class.java]

/** Runs the main looper, its clock moving on, until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    // Ten seconds of wall-clock time, not looper time, bound the wait.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the looper clock on 50 ms and runs any due tasks, delayed ones
        // included; the short sleep gives background threads time to post results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/** Installs [pkg], with an icon, and one [activity] that answers MAIN with [category]. */
fun installApp(pkg: String, activity: String, label: String, category: String = Intent.CATEGORY_LAUNCHER) {
    val pm = shadowOf(app.packageManager)
    // The label goes on the ApplicationInfo, so lookups of the app's label find it.
    pm.installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })
    pm.setApplicationIcon(pkg, ColorDrawable(Color.RED))
    // Both the badged and the unbadged icon are set, so code reading either one gets a drawable.
    pm.setUnbadgedApplicationIcon(pkg, ColorDrawable(Color.RED))
    val component = ComponentName(pkg, activity)
    pm.addActivityIfNotPresent(component).nonLocalizedLabel = label
    // CATEGORY_DEFAULT is added because queries with MATCH_DEFAULT_ONLY skip activities lacking
    // it; passing CATEGORY_HOME turns the app into a home app.
    pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
        addCategory(category); addCategory(Intent.CATEGORY_DEFAULT)
    })
}
