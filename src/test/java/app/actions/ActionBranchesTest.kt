/*
 * Robolectric tests of the action dispatchers ActionRunner, ActionHandler, AppActions,
 * LambdaDispatcher and MultiLambda, each selected by a kind number. Activities started by the code
 * under test are read back from the application's shadow. After onlyBrowser, only https links
 * resolve, which shows how store links fall back. The tests assert the exact values kinds return
 * or the exact intents they start.
 */
package app.actions

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper.getMainLooper
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import app.iconpicker.PickerIcon
import coil.compose.AsyncImagePainter
import app.resources.IconEntry
import app.serial.DescriptorBuilder
import com.cyvinix.iconpack.data.model.CatalogPack
import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.Wallpaper
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import dispatch.HandlerDispatcher
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import resume.ResumeTask
import review.InAppReviewClient
import reviewinfo.ReviewRequest
import reviewinfo.ReviewResultReceiver
import text.TextRegex

/**
 * The Robolectric runner supplies the shadows used here for the application, package manager,
 * Looper and Build.
 */
@RunWith(RobolectricTestRunner::class)
class ActionBranchesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val started = shadowOf(activity.application)
    /**
     * This pops the next started intent, so each call consumes one start, and it throws when
     * nothing was started.
     */
    private fun nextUri() = started.nextStartedActivity.data.toString()

    /** Only https VIEW intents resolve from now on. */
    private fun onlyBrowser() {
        val browser = ComponentName("b.r", "b.r.A")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            // A fake browser activity that handles only https VIEW intents.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        // From now on, starting an intent that no registered activity resolves fails, so market
        // links stop working.
        started.checkActivities(true)
    }

    @Test
    fun actionRunnerFindsRunsBothAndOpensTheStore() {
        // Kind 1 runs the regex's find: b+ in "abbc" matches "bb" at 1..2, and a regex with no
        // match gives null.
        val m = ActionRunner(1, TextRegex(Regex("b+")), "abbc")() as MatchResult
        assertEquals("bb" to 1..2, m.value to m.range)
        assertNull(ActionRunner(1, TextRegex(Regex("x")), "abc")())
        val log = mutableListOf<Int>()
        // Kind 8 runs both lambdas, first then second.
        ActionRunner(8, { log.add(1) }, { log.add(2) })()
        assertEquals(listOf(1, 2), log)
        ActionRunner(CatalogPack("P", "p.q", "https://s/p"), activity)()
        assertEquals("https://s/p", nextUri())
        // A blank store URL falls back to the Play details link built from the package name.
        ActionRunner(CatalogPack("P", "p.q", " "), activity)()
        assertEquals("https://play.google.com/store/apps/details?id=p.q", nextUri())
    }

    @Test
    fun reviewFlowStartsTheDialogOnlyForARealRequest() {
        val client = InAppReviewClient(Handler(getMainLooper()))
        // A request built with true and no pending intent starts nothing.
        ActionHandler(0, client, activity)(ReviewRequest(true, null))
        assertNull(started.nextStartedActivity)
        val pending = PendingIntent.getActivity(activity, 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE)
        // A request built with false and a pending intent starts the Play Core dialog activity,
        // with the confirmation intent, the decor view's UI flags and a result receiver as extras.
        ActionHandler(0, client, activity)(ReviewRequest(false, pending))
        val i = started.nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, i.component!!.className)
        assertEquals(pending, i.getParcelableExtra("confirmation_intent"))
        assertEquals(activity.window.decorView.windowSystemUiVisibility, i.getIntExtra("window_flags", -1))
        assertTrue(i.getParcelableExtra<ReviewResultReceiver>("result_receiver") is ReviewResultReceiver)
    }

    @Test
    fun removedResumeTaskNeverRuns() {
        var task: ResumeTask? = null
        var resumed = false
        // Unconfined runs the coroutine up to its suspension at once, so task is already set when
        // it is posted below.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            suspendCancellableCoroutine { task = ResumeTask(it, Dispatchers.Unconfined) }
            resumed = true
        }
        val handler = Handler(getMainLooper())
        handler.postDelayed(task!!, 100)
        // Kind 3 removes the posted task through the dispatcher's handler before it is due.
        ActionHandler(3, HandlerDispatcher(handler), task)(null)
        // Idling a full second, well past the 100 ms delay, proves the removed task never resumed
        // the continuation.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(resumed)
        // Cancelling the job releases the still-suspended coroutine.
        job.cancel()
    }

    @Test
    fun appActionsCachesStoreMailAndLinks() {
        // Kinds 1 and 2 both return the cache directory.
        assertEquals(activity.cacheDir, AppActions(activity, 1)())
        assertEquals(activity.cacheDir, AppActions(activity, 2)())
        AppActions(activity, 3)()
        assertEquals("market://details?id=${activity.packageName}", nextUri())
        AppActions(activity, 6)()
        assertEquals("market://details?id=com.example.wallpaper", nextUri())
        AppActions(activity, 5)()
        assertEquals("https://company.example/apps-privacy-policy", nextUri())
        // Fixed build values make the mail body predictable, and the API level in it is read apart
        // from the release string.
        ShadowBuild.setManufacturer("Acme"); ShadowBuild.setModel("X1"); ShadowBuild.setVersionRelease("15")
        AppActions(activity, 4)()
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:info@company.example"), mail.action to mail.data)
        val label = activity.applicationInfo.loadLabel(activity.packageManager)
        assertEquals("\n\n\n———\nApp: $label 7.5.9\nDevice: Acme X1\nAndroid: 15 (API 35)",
            mail.getStringExtra(Intent.EXTRA_TEXT))
        // With market links now unresolvable, kind 3 falls back to the https Play link, and kind 7
        // does the same for the wallpaper app.
        onlyBrowser()
        AppActions(activity, 3)()
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", nextUri())
        AppActions(activity, 7)()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wallpaper", nextUri())
    }

    @Test
    fun lambdaDispatcherKinds() {
        fun k(kind: Int, o: Any?) = LambdaDispatcher(kind)(o)
        val icon = Icon("ic_a", "A", "c")
        // Kind 17 formats a byte as two lowercase hex digits (10 gives "0a", -1 gives "ff"), 16
        // reads an IconEntry's resource id, 12 and 14 read the drawable name, 18 reads the
        // wallpaper's url, 5 reads the first group, and 8 is true only for null.
        assertEquals(listOf("0a", "ff", 250L, 7, 7, 5, "ic_a", "ic_a", "ic_x", "u", "ic_b", true, false),
            listOf(k(17, 10.toByte()), k(17, (-1).toByte()), k(15, null), k(16, IconEntry(7, "x")), k(9, 7),
                k(13, 5), k(12, icon), k(14, icon), k(4, PickerIcon("ic_x", "X", 1, "")),
                k(18, Wallpaper("n", "c", "u", "t")), k(5, Regex("(\\w+)=").find("ic_b=")), k(8, null), k(8, 1)))
        // Non-blank text gets two leading spaces, while blank text comes out at least two spaces
        // long: "" and " " both give two.
        assertEquals(listOf("  a", "  ", "  ", "   "), listOf("a", "", " ", "   ").map { k(10, it) })
        // Kind 6 is true only for non-null, non-blank text.
        assertEquals(listOf(true, false, false), listOf("a", " ", null).map { k(6, it) })
        assertEquals(Dispatchers.IO, k(11, Dispatchers.IO)); assertNull(k(11, "x"))
        // Kind 7 gives an Int of at least 65536 on every call.
        repeat(3) { assertTrue(k(7, null) as Int >= 65536) }
        // Kind 19 adds five JSON element descriptors to the builder, with index 3 being
        // JsonObject's.
        val d = buildClassSerialDescriptor("J") { k(19, DescriptorBuilder(this)) }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), List(d.elementsCount, d::getElementName))
        assertEquals("kotlinx.serialization.json.JsonObject", d.getElementDescriptor(3).serialName)
    }

    @Test
    fun transitionsAndImageStateCallbacks() {
        // Kinds 0 and 2 give the same 150 ms fade-in, and kinds 1 and 3 give the same 100 ms
        // fade-out.
        assertEquals(fadeIn(tween(150)), LambdaDispatcher(0)(null))
        assertEquals(fadeOut(tween(100)), LambdaDispatcher(1)(null))
        assertEquals(fadeIn(tween(150)), LambdaDispatcher(2)(null))
        assertEquals(fadeOut(tween(100)), LambdaDispatcher(3)(null))
        // Mode 1 hands a state to its own callback only; mode 2 puts the placeholder on a loading state.
        val seen = mutableListOf<String>()
        val on = { name: String -> { _: AsyncImagePainter.State -> seen += name; Unit } }
        MultiLambda(on("loading"), on("success"), on("error"), 1)(AsyncImagePainter.State.Loading(null))
        MultiLambda(on("loading"), on("success"), on("error"), 1)(AsyncImagePainter.State.Empty)
        assertEquals(listOf("loading"), seen)
        val placeholder = ColorPainter(Color.Red)
        // Mode 2 returns a Loading state whose painter is the placeholder passed first.
        val loading = MultiLambda(placeholder, null, null, 2)(AsyncImagePainter.State.Loading(null)) as AsyncImagePainter.State.Loading
        assertEquals(placeholder, loading.painter)
    }
}
