/*
 * Hosts a NavHost with one destination for each entry of Route.tabs and, below it, the
 * TopBarContent bar, which is given the route of the current back stack entry. The test then
 * checks that every tab label shows, that the selected tab follows the current route, and that
 * clicking tabs navigates. The back stack is read back through nav, so the assertions see the real
 * navigation state and not only what is drawn.
 */
package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.work.E_2
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.routes.Route
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopBarContentTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Assigned only inside setContent, so routes() must not run before the first composition, or
     * the lateinit read throws.
     */
    private lateinit var nav: NavHostController

    /**
     * mapNotNull keeps only entries whose destination has a route, so the expected lists hold just
     * the tab routes in stack order.
     */
    private fun routes() = nav.currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun tabsShowTheCurrentRouteAndNavigate() {
        rule.setContent {
            nav = rememberNavController()
            // Reading the delegated state during composition makes the bar recompose with the new
            // route after each navigation, and the selection checks rely on that.
            val entry by nav.currentBackStackEntryAsState()
            Column {
                NavHost(nav, Route.HOME.route) {
                    // Destinations as AppNavGraph adds them: app blocks taking the wrapper composer.
                    Route.tabs.forEach { tab ->
                        val screen = { _: Any?, _: Any?, c: Any?, _: Any? -> Q.s.call(c) { Text("screen " + tab.route) } }
                        E_2.n(this, tab.route, Y.a_2(tab.ordinal, screen, true))
                    }
                }
                // The bar as the app runs it: an explicit-composer block behind the lambda wrapper.
                val bar = Y.b_2.c(1, TopBarContent(true, entry?.destination?.route, nav), currentComposer)
                Y.a_2.real<@Composable () -> Unit>(bar)()
            }
        }
        Route.tabs.forEach { rule.onNodeWithText(it.label).assertExists() }
        // Home starts selected because the start destination is Route.HOME.
        rule.onNode(hasText("Home") and isSelected()).assertExists()

        rule.onNodeWithText("Icons").performClick()
        rule.onNodeWithText("screen results").assertExists()
        rule.onNode(hasText("Icons") and isSelected()).assertExists()
        // The current tab is not pushed again.
        rule.onNodeWithText("Icons").performClick()
        // After two clicks on Icons the stack is still home then results, not home, results,
        // results.
        rule.runOnIdle { assertEquals(listOf("home", "results"), routes()) }
        // Switching tabs pops back to the start destination first.
        rule.onNodeWithText("Premium").performClick()
        rule.runOnIdle { assertEquals(listOf("home", "premium"), routes()) }
    }
}
