// Stands for navigation-compose 2.8.5's NavHost, rememberNavController and
// currentBackStackEntryAsState.
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import Y.a_2.Companion.fn

object Hosts {
    @JvmStatic
    fun rememberController(composer: Any?): NavHostController = Q.s.call(composer) { rememberNavController() }

    /** The route of the entry on top of the back stack, read as state. */
    @JvmStatic
    fun currentRoute(navController: NavHostController, composer: Any?): String? =
        Q.s.call(composer) { navController.currentBackStackEntryAsState().value?.destination?.route }

    /** NavHost from [start]; the four transitions take the transition scope, [builder] the graph builder. */
    @JvmStatic
    fun host(
        navController: NavHostController, start: String, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?,
        builder: Any?, composer: Any?,
    ) = Q.s.call(composer) {
        NavHost(
            navController, start,
            enterTransition = { fn<(Any?) -> Any?>(enter)(this) as EnterTransition },
            exitTransition = { fn<(Any?) -> Any?>(exit)(this) as ExitTransition },
            popEnterTransition = { fn<(Any?) -> Any?>(popEnter)(this) as EnterTransition },
            popExitTransition = { fn<(Any?) -> Any?>(popExit)(this) as ExitTransition },
        ) { fn<(Any?) -> Any?>(builder)(this) }
    }
}
