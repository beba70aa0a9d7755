/*
 * A suspend block that records the current route in routeState. While the sync is enabled and
 * visible is still false, a move from the results route to a different non-null route calls
 * Helpers.onLeaveResults and sets visible to true. Once visible is true, later moves skip the
 * check. create copies the captured fields with a new continuation, and invoke builds that copy
 * and runs invokeSuspend on it directly with Unit.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.common.Helpers
import app.coroutines.SuspendBlock
import app.routes.Route
import kotlin.coroutines.Continuation

class RouteStateSync(
    val enabled: Boolean,
    val route: String?,
    val context: Context,
    val visible: MutableState<Any?>,
    val routeState: MutableState<Any?>,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {

    override fun create(value: Any?, continuation: Continuation<*>): Any {
        return RouteStateSync(enabled, route, context, visible, routeState, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as RouteStateSync
        block.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        Helpers.throwOnFailure(result)
        // Runs once when leaving the results route for another one
        if (enabled && !(visible.value as Boolean)) {
            // The previous route has to be read here, before routeState is overwritten below. For
            // example, with previous "results" and route "home" the block fires; with route null
            // it does not fire, though routeState still becomes null.
            val previous = routeState.value as String?
            val results = Route.RESULTS
            if (previous == results.route && route != null && route != results.route) {
                Helpers.onLeaveResults(context)
                visible.value = true
            }
        }
        // The route is stored even when disabled or already visible, so the next call compares
        // against the latest route.
        routeState.value = route
        return Unit
    }
}
