/*
 * Renders the app's composable content lambdas under Robolectric inside a MaterialTheme column,
 * then checks the semantics tree: texts, content descriptions, selection, progress ranges, click
 * counts and the clipboard. The show helper gives each lambda the Q.s wrapper around the live
 * composer as its composer argument. Every test composes all it needs in one setContent call
 * before it queries nodes or clicks. The palette test also builds an in-memory Room database and a
 * SettingsViewModel, so that settings-backed content has real objects to draw.
 */
package iconpack.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.icons.ButtonContent
import app.settings.DialogButtonContent
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.icons.ProgressState
import app.settings.SettingsViewModel
import app.settings.valueUpdater
import appfilter.AppFilterParser
import billing.BillingManager
import com.cyvinix.iconpack.data.db.AppDatabase
import com.cyvinix.iconpack.data.model.Icon
import com.cyvinix.iconpack.data.model.Wallpaper
import header.HeaderState
import iconpack.IconPackManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's content lambdas (favourite toggle, button labels, icon rows, palette bodies, icon detail), rendered through real Compose and read from the node tree. */
@RunWith(RobolectricTestRunner::class)
class ContentRenderTest {
    /**
     * ComposeTestRule accepts setContent only once per test, so each test puts everything into a
     * single show or setContent call.
     */
    @get:Rule val rule = createComposeRule()

    private fun show(content: @Composable (Q.s) -> Unit) =
        rule.setContent { MaterialTheme { Column { content(Q.s.wrap(currentComposer)) } } }

    private val progress = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    @Test
    fun favoriteToggleDrawsTheIconAndTheRestoreRow() {
        show {
            // A true value with kind 0 draws the icon described as Remove from favorites and false
            // draws Add to favorites; kind 1 draws the Restore purchases row.
            FavoriteToggleContent(true, 0)(it, 0)
            FavoriteToggleContent(false, 0)(it, 0)
            FavoriteToggleContent(true, 1)(it, 0)
        }
        rule.onNodeWithContentDescription("Remove from favorites").assertExists()
        rule.onNodeWithContentDescription("Add to favorites").assertExists()
        rule.onNodeWithText("Restore purchases").assertExists()
        rule.onNodeWithText("Get back what you bought on this account").assertExists()
        rule.onNode(progress).assertExists()
    }

    @Test
    fun buttonLabelsRenderInRealButtons() {
        var clicks = 0
        show { c ->
            for (kind in 0..3) {
                // enabled is passed as false, yet the click on Copy name below must reach onClick,
                // so this relies on the default bits making the real button fall back to its own
                // enabled default.
                N.y0.d({ clicks++ }, null, false, null, null, null, null, FilledTonalButtonContent(kind), c, 805306368, 510)
                N.y0.d({}, null, false, null, null, null, null, DialogButtonContent(kind), c, 805306368, 510)
            }
            material.Buttons.button({}, null, false, null, null, null, null, null, ButtonContent.firstInstance, c, 805306368, 510)
            material.Buttons.button({}, null, false, null, null, null, null, null, ButtonContent.secondInstance, c, 805306368, 510)
        }
        // onNodeWithText fails when more than one node matches. Labels expected once are checked
        // here, and Close, which two buttons carry, is counted separately.
        for (label in listOf("Copy name", "Request icons", "Share request", "View all", "Reset", "Cancel", "Open Settings",
            "Apply to all screens")) rule.onNodeWithText(label).assertExists()
        rule.onNodeWithText("Copy name").performClick()
        // Only the FilledTonalButtonContent buttons count clicks, so a count of one shows that
        // Copy name is among them and that its onClick ran once.
        assertEquals(1, clicks)
        assertEquals(2, rule.onAllNodesWithText("Close").fetchSemanticsNodes().size)
    }

    @Test
    fun iconRowDrawsEachRowOfTheChunkedList() {
        val rows = listOf(listOf(true, false), listOf(false))
        rule.setContent {
            // Each cell is cast to Boolean and drawn as a kind-0 favourite toggle. The rows hold
            // one true and two false cells, which gives the one Remove node and two Add nodes
            // counted below.
            LazyColumn { IconRowContent(rows, rows, 2, rows, { cell: Any? -> FavoriteToggleContent(cell as Boolean, 0) })(v.g_2(this)) }
        }
        assertEquals(1, rule.onAllNodesWithContentDescription("Remove from favorites").fetchSemanticsNodes().size)
        assertEquals(2, rule.onAllNodesWithContentDescription("Add to favorites").fetchSemanticsNodes().size)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun paletteBodiesRenderEachKind() {
        // allowMainThreadQueries keeps Room's main-thread check from throwing when the test thread
        // uses the database.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val settings = SettingsViewModel(app, BillingManager(app), IconPackManager(app, AppFilterParser(app), db.iconRequestDao()))
        // The same host is drawn by the kind-4 body and handed to valueUpdater below, the only
        // place Saved appears, so the Saved text checked later reaches the screen through this
        // host.
        val host = N.a2_2()
        show { c ->
            PaletteExtractionContent("plain", 0)(c, 0)
            // Three of eight apps themed gives 3/8 = 0.375. That is shown as 37%, cut off rather
            // than rounded to 38, and the bar's range info carries 0.375 within 0..1.
            PaletteExtractionContent(mutableStateOf(ProgressState(3, 8, false)), 1)(c, 0)
            PaletteExtractionContent(mutableStateOf(ProgressState()), 1)(c, 0)
            PaletteExtractionContent(HeaderState(null), 2)(c, 0)
            PaletteExtractionContent(listOf("Open settings", "Pick a palette"), 3)(c, 0)
            PaletteExtractionContent(host, 4)(c, 0)
            PaletteExtractionContent(settings, 5)(c, 0)
            PaletteExtractionContent(Wallpaper("Dunes", "nature", "p", "t", "Ann"), 6)(c, 0)
            LaunchedEffect(Unit) { settings.valueUpdater(mutableStateOf<Any?>("Saved"), host) }
        }
        for (text in listOf("plain", "37%", "of your apps are themed", "3 of 8 apps themed", "Checking your apps…", "…", "1.",
            "Open settings", "2.", "Pick a palette", "Saved", "Restore Purchases", "Dunes", "Ann")) rule.onNodeWithText(text).assertExists()
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.375f, 0f..1f))).assertExists()
    }

    @Test
    fun iconDetailTogglesCopiesAndSwitchesTheBackground() {
        var favoriteClicks = 0
        val dark = mutableStateOf<Any?>(false)
        // The icon is passed as a favourite and dark starts false, so the detail opens with the
        // Remove toggle and the Light option selected.
        show { IconItemContent(Icon("camera", "Camera", "Tools"), app, { favoriteClicks++ }, true, dark, app.packageName)(it, 0) }
        rule.onNodeWithText("Camera").assertExists()
        rule.onNode(hasText("Light") and isSelected()).assertExists()
        rule.onNodeWithContentDescription("Remove from favorites").performClick()
        rule.onNodeWithText("Dark").performClick()
        rule.onNodeWithText("Copy name").performClick()
        assertEquals(1, favoriteClicks)
        assertEquals(true, dark.value)
        rule.onNode(hasText("Dark") and isSelected()).assertExists()
        // The clip holds the drawable name camera, not the title Camera, and clicking Dark above
        // wrote true into the passed state.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("camera", clip.getItemAt(0).text)
    }
}
