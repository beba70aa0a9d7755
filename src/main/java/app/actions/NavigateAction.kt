/*
 * Configures the NavigateOptions handed to a navigate call so that the back stack pops to the
 * graph's start destination, saves state and launches single top. The mode only decides whether
 * restoreState is also set.
 */
package app.actions

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import nav.NavigateOptions

// Pops up to the graph's start destination, saving state, and launches single top
class NavigateAction(@JvmField val navController: NavHostController, @JvmField val mode: Int) : Function1<Any?, Any?> {

    /**
     * The argument must be NavigateOptions; findStartDestination follows nested graphs down to
     * their start, so popUpToId is a leaf destination's id.
     */
    override fun invoke(value: Any?): Any? {
        val options = value as NavigateOptions
        when (mode) {
            // Mode 0 leaves restoreState at whatever value the options already hold.
            0 -> {
                options.popUpToId = navController.graph.findStartDestination().id
                val popUp = PopUpToBuilder()
                popUp.saveState = true
                // saveState is taken from a PopUpToBuilder with saveState set to true, so it is
                // always true here.
                options.saveState = popUp.saveState
                options.launchSingleTop = true
                return Unit
            }
            // Modes 1 and 2 and every other value behave the same and also restore saved state;
            // WallpaperActions passes mode 1.
            1 -> {
                options.popUpToId = navController.graph.findStartDestination().id
                val popUp = PopUpToBuilder()
                popUp.saveState = true
                options.saveState = popUp.saveState
                options.launchSingleTop = true
                options.restoreState = true
                return Unit
            }
            2 -> {
                options.popUpToId = navController.graph.findStartDestination().id
                val popUp = PopUpToBuilder()
                popUp.saveState = true
                options.saveState = popUp.saveState
                options.launchSingleTop = true
                options.restoreState = true
                return Unit
            }
            else -> {
                options.popUpToId = navController.graph.findStartDestination().id
                val popUp = PopUpToBuilder()
                popUp.saveState = true
                options.saveState = popUp.saveState
                options.launchSingleTop = true
                options.restoreState = true
                return Unit
            }
        }
    }
}
