/*
 * Covers two ways a launcher asks the pack for an icon. MainActivity, started with the
 * ACTION_PICK_ICON intent, shows a coverage report for the launchable apps. From there it either
 * just finishes or forwards the request with FLAG_ACTIVITY_FORWARD_RESULT, so the picked result
 * reaches the original caller. IconPickerActivity returns the tapped icon either as a drawable
 * name, resource id and shortcut resource, or, when an image type is asked for, as a shared PNG
 * behind a content URI with read permission. Activities are built with Robolectric controllers and
 * torn down after each test.
 */
package com.cyvinix.iconpack

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.cyvinix.iconpack.launcher.IconPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The launchers' side: the pick-icon intent on MainActivity and the pack's own IconPickerActivity. */
@RunWith(RobolectricTestRunner::class)
class PickerFlowTest {
    /**
     * An empty rule: activities are launched by hand so each test can pass its own intent, and the
     * rule finds the Compose content of whichever activity is showing.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Every activity built here, kept so destroy can end each one.
     */
    private val launched = ArrayList<ActivityController<*>>()
    /**
     * setup runs the activity through create, start and resume and makes it visible, so its
     * Compose content exists before the first lookup.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()
    /**
     * A null type asks for a plain pick; a MIME type such as image/png asks for image data.
     */
    private fun picker(type: String? = null) = launch(IconPickerActivity::class.java, Intent(context, IconPickerActivity::class.java).setType(type))

    /** Ends each activity, so that no compose work of this test is left for the next one. */
    @After
    fun destroy() {
        // Runs each activity down through pause, stop and destroy; waitForIdle then drains work
        // they posted.
        launched.forEach { it.pause().stop().destroy() }
        rule.waitForIdle()
    }

    @Test
    fun pickActionShowsCoverageAndForwardsToThePicker() {
        // Two launchable apps, one of them themed by the pack.
        listOf(ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"), ComponentName("com.notes", "com.notes.Main")).forEach {
            shadowOf(context.packageManager).addActivityIfNotPresent(it)
            // The MAIN/LAUNCHER filter makes each component count as a launchable app in the
            // coverage report.
            shadowOf(context.packageManager).addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = launch(MainActivity::class.java, Intent("org.adw.launcher.icons.ACTION_PICK_ICON"))
        rule.onNodeWithText("Icons for Circons").assertExists()
        // Polls because the report appears only after the apps are scanned; only one of the two
        // components has an icon in the pack.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("1 of 2 apps themed")).fetchSemanticsNodes().isNotEmpty() }
        // 1 themed out of 2 launchable apps gives 50%.
        rule.onNodeWithText("50%").assertExists()
        rule.onNodeWithText("apps have no icon in this pack yet").assertExists()
        // The number of apps without an icon: 2 - 1 = 1.
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("Apps without an icon").assertExists()
        // The missing-apps card's button closes; the bottom one opens the pack's picker.
        rule.onAllNodesWithText("Close")[0].performScrollTo().performClick()
        // The card's Close finishes without starting anything.
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        rule.onAllNodesWithText("Close").onLast().performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IconPickerActivity::class.java.name, next.component!!.className)
        assertEquals("org.adw.launcher.icons.ACTION_PICK_ICON", next.action)
        // FORWARD_RESULT sends the picker's result to the launcher that started MainActivity
        // instead of back to MainActivity.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickingAnIconReturnsItsShortcutResource() {
        val activity = picker()
        // Without a requested type, a tap returns the result at once, with no confirm step.
        rule.onNodeWithContentDescription("Chrome").performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("chrome", result.getStringExtra("icon_drawable_name"))
        assertEquals(R.drawable.chrome, result.getIntExtra("icon_resource_id", 0))
        @Suppress("DEPRECATION")
        val resource = result.getParcelableExtra<Intent.ShortcutIconResource>(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)!!
        // The shortcut resource names the icon as package:drawable/name, which a launcher resolves
        // in the pack's resources.
        assertEquals("com.cyvinix.iconpack:drawable/chrome", resource.resourceName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anImageRequestGetsASharedPngAndSearchNarrowsTheGrid() {
        // image/png asks for file data, so the result is a content URI rather than a resource.
        val activity = picker("image/png")
        rule.onNode(hasSetTextAction()).performTextInput("gm")
        // Typing "gm" narrows the grid; the wait ends once a non-matching icon is gone.
        rule.waitUntil(5000) { rule.onAllNodes(hasContentDescription("Chrome")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("Gmail").performClick()
        val result = shadowOf(activity).resultIntent
        // The icon is written to cache/shared_icons/<name>.png and served through the app's
        // FileProvider authority.
        assertEquals(Uri.parse("content://com.cyvinix.iconpack.fileprovider/shared_icons/gmail.png"), result.data)
        assertEquals("image/png", result.type)
        // The read grant travels on the result intent, so the receiving launcher can open the URI.
        assertTrue(result.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(File(context.cacheDir, "shared_icons/gmail.png").length() > 0)
        assertTrue(activity.isFinishing)
    }
}
