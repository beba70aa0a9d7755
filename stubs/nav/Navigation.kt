// Stands for navigation 2.8.5's NavOptionsBuilder under a renamed name.
package nav

import androidx.navigation.NavOptionsBuilder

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
