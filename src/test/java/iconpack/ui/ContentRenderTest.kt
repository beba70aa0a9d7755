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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first commit's content lambdas, rendered through real Compose and read from the node tree. */
@RunWith(RobolectricTestRunner::class)
class ContentRenderTest {
    @get:Rule val rule = createComposeRule()

    private fun show(content: @Composable (Q.s) -> Unit) =
        rule.setContent { MaterialTheme { Column { content(Q.s.wrap(currentComposer)) } } }

    private val progress = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    @Test
    fun favoriteToggleDrawsTheIconAndTheRestoreRow() {
        show {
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
                N.y0.d({ clicks++ }, null, false, null, null, null, null, FilledTonalButtonContent(kind), c, 805306368, 510)
                N.y0.d({}, null, false, null, null, null, null, DialogButtonContent(kind), c, 805306368, 510)
            }
            material.Buttons.button({}, null, false, null, null, null, null, null, ButtonContent.firstInstance, c, 805306368, 510)
            material.Buttons.button({}, null, false, null, null, null, null, null, ButtonContent.secondInstance, c, 805306368, 510)
        }
        for (label in listOf("Copy name", "Request icons", "Share request", "View all", "Reset", "Cancel", "Open Settings",
            "Apply to all screens")) rule.onNodeWithText(label).assertExists()
        rule.onNodeWithText("Copy name").performClick()
        assertEquals(1, clicks)
        assertEquals(2, rule.onAllNodesWithText("Close").fetchSemanticsNodes().size)
    }

    @Test
    fun iconRowDrawsEachRowOfTheChunkedList() {
        val rows = listOf(listOf(true, false), listOf(false))
        rule.setContent {
            LazyColumn { IconRowContent(rows, rows, 2, rows, { cell: Any? -> FavoriteToggleContent(cell as Boolean, 0) })(v.g_2(this)) }
        }
        assertEquals(1, rule.onAllNodesWithContentDescription("Remove from favorites").fetchSemanticsNodes().size)
        assertEquals(2, rule.onAllNodesWithContentDescription("Add to favorites").fetchSemanticsNodes().size)
    }
}
