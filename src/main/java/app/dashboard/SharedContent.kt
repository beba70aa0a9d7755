package app.dashboard

import app.actions.NavigateAction
import app.actions.navigate
import app.composable.ComposableBlocks
import app.material.NavigationBars
import app.navigation.RouteController
import app.routes.Route
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import layout.RowScopeImpl

/**
 * Content shared by the dashboard screens, chosen by [kind]. Kind 2 is the bottom bar: [first] is
 * the current route and [second] the nav controller. As a plain block it draws the bar, and as a
 * row-scoped block the bar's items.
 */
class SharedContent(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val n = o1 as UiComposer
        if ((o2 as Number).toInt() and 3 == 2 && (n as UiComposerImpl).isSkipping()) {
            (n as UiComposerImpl).skipToGroupEnd()
        } else if (kind == 2) {
            // The bar is transparent (packed 0), so the surface around it gives the colour. Its
            // row holds this same content, called with the row scope.
            NavigationBars.bar(0L, ComposableBlocks.remember(-1306450012, this, n), n, 0)
        }
        // Any other kind draws nothing yet.
        return Unit
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as RowScopeImpl
        val n = o2 as UiComposer
        val currentRoute = first as String?
        val navController = second as RouteController
        // One item per tab, in the tabs' order; the tab whose route is current is selected.
        for (tab in Route.tabs) {
            // TODO(lead): onClick = WallpaperActions(currentRoute, tab, navController, 1) once
            // WallpaperActions compiles (it needs wallpapers.WallpapersViewModel); this is its
            // branch 1.
            val onClick = {
                if (currentRoute != tab.route) navController.navigate(tab.route, NavigateAction(navController, 1))
            }
            NavigationBars.item(scope, currentRoute == tab.route, onClick, tab.label, n, 0)
        }
        return Unit
    }
}
