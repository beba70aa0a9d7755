/*
 * Runs end-to-end user journeys on MainActivity through the Compose test rule. They cover
 * onboarding and its saved flag, tab switching, search and the icon sheet, category and favourites
 * filters, and settings clean-up. They also cover a wallpaper list loaded from a local
 * MockWebServer and the one-time review prompt. Most tests pass onboarding with Skip before
 * anything else. Checks read the semantics tree plus side effects such as shared preferences, the
 * clipboard, toasts, the request database, the DownloadManager shadow and PlayCore log lines.
 */
package com.cyvinix.iconpack

import android.content.ClipboardManager
import android.content.Context
import android.app.DownloadManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsViewModel
import iconpack.AppEntry
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The app's jobs as a user runs them: MainActivity launched, driven by clicks and typed text. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * The rule launches MainActivity before each test, and Robolectric gives each test fresh
     * preferences, so every test starts on the onboarding page.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Reads the flag the onboarding screen writes; false when the key was never stored.
     */
    private fun onboardingDone() = context.getSharedPreferences("onboarding_prefs", 0).getBoolean("completed", false)

    /**
     * True when at least one node matches, so it can serve as a polling condition where
     * assertExists would throw.
     */
    private fun shows(m: SemanticsMatcher) = rule.onAllNodes(m).fetchSemanticsNodes().isNotEmpty()
    /**
     * Polls the composition for up to 5000 ms until a match appears and throws on timeout.
     */
    private fun waitFor(m: SemanticsMatcher) = rule.waitUntil(5000) { shows(m) }

    /**
     * waitForIdle lets the move to Home settle before the next lookup.
     */
    private fun skipOnboarding() {
        rule.onNodeWithText("Skip").performClick()
        rule.waitForIdle()
    }

    @Test
    fun firstLaunchShowsOnboardingAndSkipPersistsIt() {
        rule.onNodeWithText("Welcome to Circons").assertExists()
        skipOnboarding()
        assertTrue(onboardingDone())
        rule.onNodeWithText("Search icons").assertExists()
        // The next launch goes straight to Home.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Search icons").assertExists()
        rule.onNodeWithText("Skip").assertDoesNotExist()
    }

    @Test
    fun getStartedPersistsOnboardingAndOpensHome() {
        rule.onNodeWithText("Get started").performClick()
        rule.waitForIdle()
        assertTrue(onboardingDone())
        // NUMBER_OF_NEW_ICONS is a String here, matched as visible text on Home.
        rule.onNodeWithText(BuildConfig.NUMBER_OF_NEW_ICONS).assertExists()
    }

    @Test
    fun bottomBarSwitchesTabs() {
        skipOnboarding()
        rule.onNodeWithText("Details").performClick()
        rule.onNodeWithText(BuildConfig.NUMBER_OF_ICONS + " icons").assertExists()
        rule.onNodeWithText("Premium").performClick()
        // With no purchase recorded, the Premium tab shows its locked state and the restore
        // action.
        rule.onNodeWithText("Premium is locked").assertExists()
        rule.onNodeWithText("Restore Purchases").assertExists()
    }

    @Test
    fun searchFromHomeShowsMatchingIconsAndTheDetailSheetCopiesAndFavourites() {
        skipOnboarding()
        // onNode needs exactly one match, so the search field must be the only node on Home with a
        // set-text action; typing and then the IME action submits "chr".
        rule.onNode(hasSetTextAction()).performTextInput("chr")
        rule.onNode(hasSetTextAction()).performImeAction()
        // The query is handed over once the icons are loaded; the search runs once it has been
        // unchanged for 100 ms.
        waitFor(hasContentDescription("Chrome"))
        // Advances the main looper 200 ms, twice the debounce, so the debounced search is sure to
        // run.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // Results count as filtered once an icon whose name lacks "chr" has left the grid.
        rule.waitUntil(5000) { rule.onAllNodes(hasContentDescription("Gmail")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("Chrome").performClick()
        // The detail sheet shows the drawable name in lower case, and that is the text Copy name
        // puts on the clipboard.
        rule.onNodeWithText("chrome").assertExists()
        rule.onNodeWithText("Copy name").performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("chrome", clip.getItemAt(0).text)
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryChipFiltersTheGridAndFavouritesShowTheToggledIcon() {
        skipOnboarding()
        // The category chips appear only once categories are loaded, hence the wait before
        // clicking one.
        rule.onNodeWithText("Icons").performClick()
        waitFor(hasText("Google"))
        rule.onNodeWithText("Google").performClick()
        // Waits until an icon outside the chosen category leaves the grid.
        rule.waitUntil(5000) { !shows(hasContentDescription("Instagram")) }
        rule.onNodeWithContentDescription("Gmail").performClick()
        rule.onNodeWithContentDescription("Add to favorites").performClick()
        // The toggle's description flips at once, with no wait.
        rule.onNodeWithContentDescription("Remove from favorites").assertExists()
        rule.onNodeWithText("Favourites").performClick()
        // In the favourites view an icon that was never toggled disappears, while the toggled one
        // stays.
        rule.waitUntil(5000) { !shows(hasContentDescription("Chrome")) }
        // hasClickAction limits the match to the tappable grid tile.
        rule.onNode(hasContentDescription("Gmail") and hasClickAction()).assertExists()
    }

    @Test
    fun settingsClearTheImageCacheAndTheRequestHistoryAndBackLeadsToAbout() {
        skipOnboarding()
        // Reaches the request repository through the activity's SettingsViewModel, so the test
        // writes to the same database the UI clears.
        val manager = ViewModelProvider(rule.activity)[SettingsViewModel::class.java].requestRepository
        // Seeds one request row; runBlocking is needed because saveRequests suspends.
        runBlocking { manager.saveRequests(listOf(AppEntry("Notes", "com.notes", "com.notes.Main", "ComponentInfo{com.notes/com.notes.Main}", null)), false, null) }
        // Counts rows with a raw query on icon_requests, straight from the open database.
        fun rows() = manager.requestDao.database.openHelper.readableDatabase.query("SELECT * FROM icon_requests").use { it.count }
        assertEquals(1, rows())
        // Settings lies below the fold, so the first scrollable container is scrolled to it before
        // the click.
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Settings"))
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Clear image cache").performClick()
        waitFor(hasText("Cache cleared"))
        rule.onNodeWithText("Clear request history").performClick()
        // Clearing history asks for confirmation, and its Reset button performs the delete.
        rule.onNodeWithText("Reset").performClick()
        waitFor(hasText("Request history cleared. You can request these icons again."))
        assertEquals(0, rows())
        // Back leaves Settings, after which About opens its own page.
        rule.onNodeWithText("Back").performClick()
        rule.onNodeWithText("Clear image cache").assertDoesNotExist()
        rule.onNodeWithText("About").performClick()
        rule.onNodeWithText("Cyvinix — Icons and app").assertExists()
    }

    @Test
    fun wallpapersFromTheServerOpenAndDownload() {
        val server = MockWebServer()
        // The single queued response is the wallpaper list; each of its two entries carries keys u
        // and n.
        server.enqueue(MockResponse().setBody("""[{"u":"a.jpg","n":"Aurora"},{"u":"b.jpg","n":"Dunes"}]"""))
        // commit writes synchronously, so the list URL override is stored before the Wallpapers
        // screen loads.
        context.getSharedPreferences("wallpaper_prefs", 0).edit().putString("list_url", server.url("/list").toString()).commit()
        skipOnboarding()
        rule.onNodeWithText("Wallpapers").performClick()
        // Waiting for the second entry ensures the whole list has been parsed and shown.
        waitFor(hasText("Dunes"))
        rule.onNodeWithText("Get the wallpaper app").assertExists()
        rule.onNodeWithText("Aurora").performClick()
        // The sheet repeats the name (the server's list has no author, so no author line shows).
        rule.onAllNodesWithText("Aurora").assertCountEquals(2)
        rule.onNodeWithText("Download").performClick()
        rule.waitForIdle()
        // The DownloadManager shadow records the enqueued request, so its title and destination
        // can be read back.
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // The file name is the entry's name plus .jpg, saved under the Pictures subfolder checked
        // below.
        assertEquals("Aurora.jpg", request.title)
        assertTrue(request.destination.path!!.endsWith("/Pictures/Circons/Aurora.jpg"))
        // The sheet closes once the download has started.
        rule.onNodeWithText("Download").assertDoesNotExist()
        server.shutdown()
    }

    @Test
    fun leavingResultsTheFirstTimeAsksForAReviewOnce() {
        skipOnboarding()
        // Review requests are seen only through the PlayCore log tag; each line mentioning
        // requestInAppReview counts as one.
        fun reviews() = ShadowLog.getLogsForTag("PlayCore").count { "requestInAppReview" in it.msg }
        // Two round trips from Home to Icons and back; only the first return may ask, so the count
        // must be 1, not 2.
        repeat(2) {
            rule.onNodeWithText("Icons").performClick()
            rule.onNodeWithText("Home").performClick()
            rule.waitForIdle()
        }
        assertEquals(1, reviews())
    }
}
