// Stands for navigation 2.8.5 under renamed names: NavHostController, NavOptionsBuilder,
// PopUpToBuilder and NavGraph.
package nav

import androidx.navigation.NavOptionsBuilder

typealias RouteController = androidx.navigation.NavHostController
typealias PopUpOptions = androidx.navigation.PopUpToBuilder
typealias RouteGraph = androidx.navigation.NavGraph

/**
 * The NavOptionsBuilder a navigate block fills, with its pop-up target and saveState as plain
 * properties: each write is the builder's popUpTo(id) { saveState = … }.
 */
class NavigateOptions(@JvmField val builder: NavOptionsBuilder) {
    var popUpToId: Int
        get() = builder.popUpToId
        set(id) = builder.popUpTo(id) { saveState = this@NavigateOptions.saveState }

    var saveState = false
        set(value) {
            field = value
            builder.popUpTo(builder.popUpToId) { saveState = value }
        }

    var launchSingleTop by builder::launchSingleTop
    var restoreState by builder::restoreState
}
