package app.dashboard

import androidx.compose.runtime.State

/** The dashboard's coverage card ([kind] 0): how many of the launchable apps the pack themes. */
class StateCardContent(@JvmField val state: State<*>, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val count = (state.value as DashboardState).coverageCount
        N.D2_2.b("$count of your apps are themed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        return Unit
    }
}
