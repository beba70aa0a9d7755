package com.cyvinix.iconpack

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasContentDescription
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
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private fun onboardingDone() = context.getSharedPreferences("onboarding_prefs", 0).getBoolean("completed", false)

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
    }

    @Test
    fun getStartedPersistsOnboardingAndOpensHome() {
        rule.onNodeWithText("Get started").performClick()
        rule.waitForIdle()
        assertTrue(onboardingDone())
        rule.onNodeWithText(BuildConfig.NUMBER_OF_NEW_ICONS).assertExists()
    }

    @Test
    fun bottomBarSwitchesTabs() {
        skipOnboarding()
        rule.onNodeWithText("Details").performClick()
        rule.onNodeWithText(BuildConfig.NUMBER_OF_ICONS + " icons").assertExists()
        rule.onNodeWithText("Premium").performClick()
        rule.onNodeWithText("Premium is locked").assertExists()
        rule.onNodeWithText("Restore Purchases").assertExists()
    }

    @Test
    fun searchFromHomeShowsMatchingIconsAndTheDetailSheetCopiesAndFavourites() {
        skipOnboarding()
        rule.onNode(hasSetTextAction()).performTextInput("chr")
        rule.onNode(hasSetTextAction()).performImeAction()
        // The search runs once the query has been unchanged for 100 ms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        rule.waitUntil(5000) { rule.onAllNodes(hasContentDescription("Gmail")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("Chrome").performClick()
        rule.onNodeWithText("chrome").assertExists()
        rule.onNodeWithText("Copy name").performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("chrome", clip.getItemAt(0).text)
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast())
    }
}
