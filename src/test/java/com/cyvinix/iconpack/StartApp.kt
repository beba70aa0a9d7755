/*
 * Prints a text dump of the screens instead of asserting anything. lines walks each root's
 * unmerged semantics tree depth-first, and texts turns each node into its visible text, its icon
 * descriptions tagged [icon] and its field content tagged [field], followed by the same for its
 * children.
 */
package com.cyvinix.iconpack

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: opens the app in Robolectric as its launcher icon does, passes the
 * first-launch page with "Skip" and prints what the Home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Skip exists only on the first-launch page, so its absence means Home is already showing.
        if (rule.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty()) {
            println("First launch: " + lines().joinToString(" | "))
            rule.onNode(hasText("Skip")).performClick()
        }
        rule.waitForIdle()
        println("Home screen:")
        lines().forEach { println("  $it") }
    }

    /**
     * useUnmergedTree keeps each text on its own node instead of merged into a clickable parent.
     */
    private fun lines(): List<String> = rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap(::texts)

    /**
     * Per node the order is texts, then descriptions, then the editable value, then the children
     * in order; a node with none of these yields only its children's lines.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[icon] $it" } +
            node.config.getOrNull(SemanticsProperties.EditableText).let { if (it == null) emptyList() else listOf("[field] $it") }) +
            node.children.flatMap(::texts)
}
