/*
 * Launches the main activity for SettingsViewModel and runs its actions through ActionRunner. It
 * checks the state message an action shows, how long the message stays, and that a failing restore
 * neither shows a message nor throws on the thread.
 */
package app.settings

import android.os.Looper
import com.cyvinix.iconpack.app
import com.cyvinix.iconpack.launchMain
import com.cyvinix.iconpack.viewModel
import com.cyvinix.iconpack.waitUntil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * Lazy, so each test launches the activity on its first read of vm.
     */
    private val vm by lazy { launchMain().viewModel<SettingsViewModel>() }

    @Test
    fun clearsTheCacheAndShowsItForThreeSeconds() {
        // A file inside a subdirectory checks that clearing the cache also reaches nested files.
        val cached = File(app.cacheDir, "thumbs/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        ActionRunner(vm, 2).invoke()
        waitUntil { vm.state.value == "Cache cleared" }
        assertFalse(cached.exists())
        // Advancing the main looper clock by three seconds runs the delayed reset of the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(vm.state.value)
    }

    @Test
    fun showsNoMessageWhenPlayCannotRestorePurchases() {
        // No Play Store runs here, so the restore fails; its exception must not reach the thread.
        var uncaught: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught = e }
        ActionRunner(vm, 1).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The previous handler is restored before the assertions, so a failing assertion does not
        // leave the test's handler installed.
        thread.uncaughtExceptionHandler = handler
        assertNull(vm.state.value)
        assertNull(uncaught)
    }
}
