package app.actions

import androidx.navigation.NavHostController
import app.routes.Route

/** Navigation callbacks without an argument: kind 0 opens settings, 1 opens the about page, 2 goes back. */
class NavAction(@JvmField val navController: NavHostController, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> navController.navigate("settings")
            1 -> navController.navigate(Route.INFO.route)
            else -> navController.popBackStack()
        }
        return Unit
    }
}
