/*
 * Builds the main activity's Compose tree from one class whose kind picks the branch, and also
 * acts as the picker's two button actions. Kind 0 wraps a kind-1 instance in the theme, and kind 1
 * branches on isPickerMode into the picker or the app. In the app, a remembered array of states
 * feeds four things: the onboarding page (kind 2), the route-sync effect, the navigation graph,
 * and the kind-3 host. The host receives the graph and the current route packed into second as an
 * array.
 */
package app.actions

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.icons.IconPickerContent
import app.icons.IconPickerViewModel
import app.material.Scaffolds
import app.material.TextButtons
import app.material.Themes
import app.navigation.Hosts
import app.routes.Route
import app.runtime.ComposeOps
import app.runtime.Flows
import app.runtime.IntStateImpl
import com.cyvinix.iconpack.MainActivity
import com.cyvinix.iconpack.launcher.IconPickerActivity
import home.HomeViewModel
import layout.Columns

/**
 * The app's root content, selected by [kind]: 0 the theme around 1, the picker or the app
 * (onboarding until it is done, then the bar and the destinations); 2 the onboarding page; 3 the
 * destinations' host. As an action, 4 opens the pack's own picker with the launcher's request and
 * 5 closes the activity.
 */
class MainContent(
    @JvmField val activity: MainActivity,
    @JvmField val isPickerMode: Boolean,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Q.n_2, Int, Unit>, () -> Unit {

    /**
     * This is the entry form: kind 0 with no payload, so the first composition wraps everything in
     * the theme.
     */
    constructor(activity: MainActivity, isPickerMode: Boolean) : this(activity, isPickerMode, 0, null, null)

    override fun invoke() {
        // Kind 4 copies the launcher's intent, extras included, and retargets it at
        // IconPickerActivity. With FLAG_ACTIVITY_FORWARD_RESULT, the picker's result goes to this
        // activity's caller instead of back here.
        if (kind == 4) {
            // The picker answers the launcher in this activity's place.
            activity.startActivity(
                Intent(activity.intent).setClass(activity, IconPickerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
        }
        // This runs for every kind. After forwarding, it takes this activity out of the way so the
        // picker answers directly; for kind 5 it only closes.
        activity.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Q.n_2, changed: Int) {
        val composerImpl = composer as Q.s
        when (kind) {
            0 -> Themes.theme(Y.b_2.c(208950986, MainContent(activity, isPickerMode, 1, null, null), composerImpl), composerImpl)
            1 -> if (isPickerMode) picker(composerImpl) else app(composerImpl)
            2 -> {
                N.D2_2.b("Welcome to Circons", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070)
                // Get started receives both the current-route and visible states. Skip receives
                // only visible, which is second.
                TextButtons.text(WallpaperActions(activity, first, second, 0), "Get started", composerImpl)
                TextButtons.text(ActionRunner(0, activity, second), "Skip", composerImpl)
            }
            else -> Hosts.host(
                first as androidx.navigation.NavHostController, (second as Array<*>)[1] as String, LambdaDispatcher(0),
                LambdaDispatcher(1), LambdaDispatcher(2), LambdaDispatcher(3), second[0], composerImpl
            )
        }
    }

    private fun picker(composerImpl: Q.s) {
        // The view model is looked up in the activity's store, so recompositions get the same
        // instance.
        val viewModel = ViewModelProvider(activity)[IconPickerViewModel::class.java]
        val label = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        // The two extra MainContent instances are the picker's actions: kind 4 forwards to the
        // pack's own picker, and kind 5 closes.
        IconPickerContent(
            MainContent(activity, true, 4, null, null), label, Flows.collect(viewModel.icons, composerImpl), activity,
            activity.packageName, Flows.collect(viewModel.progress, composerImpl), MainContent(activity, true, 5, null, null)
        ).invoke(composerImpl, 0)
    }

    private fun app(composerImpl: Q.s) {
        composerImpl.R(-1134468227)
        var held = composerImpl.G()
        // The seven states are built only when G returns the sentinel Q.m_2.a, and are then handed
        // to b0. Later passes reuse the same objects, so typed queries and flags persist across
        // recompositions.
        if (held === Q.m_2.a) {
            // visible (onboarding), current route, query, counter, premium, shown once, previous route
            held = arrayOf(
                AppActions(activity, 0).invoke(), mutableStateOf<Any?>(Route.start.route), mutableStateOf<Any?>(null),
                IntStateImpl(mutableIntStateOf(0)), mutableStateOf<Any?>(false), mutableStateOf<Any?>(false), mutableStateOf<Any?>(null)
            )
            composerImpl.b0(held)
        }
        composerImpl.p(false)
        held as Array<*>
        val visible = held[0] as MutableState<Any?>
        val currentRoute = held[1] as MutableState<Any?>
        // Only a value of exactly true shows onboarding; false or null falls through to the app.
        if (visible.value == true) {
            // The page receives currentRoute as first and visible as second, which is the pair its
            // two buttons use.
            val page = Y.b_2.c(-1134468228, MainContent(activity, false, 2, currentRoute, visible), composerImpl)
            Columns.column(Modifier.padding(24.dp), 16f, page, composerImpl)
            return
        }
        val navController = Hosts.rememberController(composerImpl)
        val route = Hosts.currentRoute(navController, composerImpl)
        // This reads false until the billing flow emits true; a null value also counts as false.
        val isPremium = Flows.collect(ViewModelProvider(activity)[HomeViewModel::class.java].billing.isPremium, composerImpl).value == true
        // The effect is keyed by the route's hash, so it restarts on every route change. held[5]
        // and held[6] are the shown-once flag and the previous route.
        ComposeOps.launchedEffect(composerImpl, RouteStateSync(true, route, activity, held[5] as MutableState<Any?>, held[6] as MutableState<Any?>, null), route.hashCode())
        // The graph takes the query, counter and premium states by index from held, plus the
        // premium value read on this pass.
        val graph = AppNavGraph(navController, held[2] as MutableState<Any?>, held[3] as IntStateImpl, activity, isPremium, held[4] as MutableState<Any?>)
        // The host's route is the value currentRoute holds at this pass, not the nav controller's
        // live route.
        Scaffolds.scaffold(
            Y.b_2.c(-1134468229, TopBarContent(true, route, navController), composerImpl), null,
            Y.b_2.c(-1134468230, MainContent(activity, false, 3, navController, arrayOf(graph, currentRoute.value)), composerImpl), composerImpl
        )
    }
}
