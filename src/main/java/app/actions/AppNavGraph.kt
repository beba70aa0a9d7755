/*
 * Builds the app's navigation graph. It takes a NavGraphBuilder and, for each route string, makes
 * a content object from the state given to the constructor, then passes the builder, the route and
 * that content to E_2.n. Home and results get the same query and counter objects. The search
 * callback built inside HomeRoute writes the query, increments the counter and navigates to
 * results, and ResultsRoute reads both values back on each composition.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.work.E_2
import app.composable.ComposableBlock
import app.routes.Route
import app.runtime.IntState
import wallpapers.WallpapersScreen

class AppNavGraph(
    val navController: NavHostController,
    val query: MutableState<Any?>,
    val counter: IntState,
    val context: Context,
    val isPremium: Boolean,
    val premiumState: MutableState<Any?>
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Registers seven destinations on the builder.
        val builder = o as NavGraphBuilder
        val homeRoute = Route.HOME.route
        val home = HomeRoute(navController, query, counter)
        E_2.n(builder, homeRoute, ComposableBlock(-157412540, home, true))
        val resultsRoute = Route.RESULTS.route
        val results = ResultsRoute(query, counter)
        E_2.n(builder, resultsRoute, ComposableBlock(-1676394437, results, true))
        val premiumRoute = Route.PREMIUM.route
        val premium = PremiumRoute(premiumState, context, isPremium)
        E_2.n(builder, premiumRoute, ComposableBlock(532730044, premium, true))
        // Info and details use prebuilt StaticScreens blocks that capture no constructor state.
        E_2.n(builder, Route.INFO.route, StaticScreens.info)
        E_2.n(builder, Route.DETAILS.route, StaticScreens.details)
        val settings = SettingsRoute(navController)
        // This route is a literal string, not a Route entry, so changing the Route enum leaves
        // this destination's path unchanged.
        E_2.n(builder, "settings", ComposableBlock(-1429831105, settings, true))
        // The wallpapers destination, reached from the bottom bar.
        E_2.n(builder, Route.WALLPAPERS.route, ComposableBlock(1170452302, WallpapersScreen(0, null, null), true))
        // Returns Unit whatever was registered, so callers get no result from the graph.
        return Unit
    }
}
