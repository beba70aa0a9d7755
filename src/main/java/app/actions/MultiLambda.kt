/*
 * Holds single-argument callbacks that share three captured slots, read differently by each mode.
 * Mode 0 handles a search submit. Modes 1 and 2 forward the captures and an
 * AsyncImagePainter.State to UtilsKt.c and UtilsKt.b. Modes 3 and 4 add one interval covering a
 * whole list to a GridScope. Every other mode fills a ListScope with dashboard cards and items.
 * Because of the secondary constructor, a caller whose first argument is a MutableState<Any?> ends
 * up with it in arg2. That is why modes 4 and else read their state from arg2.
 */
package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.UtilsKt
import app.apps.GridItemContent
import app.composable.ComposableBlock
import app.dashboard.DashboardModel
import app.dashboard.DashboardState
import app.dashboard.PremiumCardContent
import app.dashboard.SharedContent
import app.dashboard.StateCardContent
import app.grid.GridInterval
import app.grid.GridScope
import app.grid.GridSpans
import app.icons.IconListState
import app.keys.ItemKeyLambda
import app.lazylist.ListScope
import app.lists.ListKeyLambda
import app.routes.Route
import app.runtime.IntStateImpl
import app.types.ContentTypeLambda

/** Single-argument lambdas over three captured values, selected by [mode]. */
class MultiLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val mode: Int
) : (Any?) -> Any? {

    /**
     * When the first argument is statically a MutableState<Any?>, it is stored as arg2, not arg1.
     */
    constructor(arg2: MutableState<Any?>, arg1: Any?, arg3: Any?, mode: Int) : this(arg1, arg2, arg3, mode)

    /**
     * Every branch casts its captures to the types it expects, so building a MultiLambda with the
     * wrong mode for its captures throws ClassCastException on the first call.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val navController = arg1 as NavHostController
                val query = arg2 as MutableState<Any?>
                val counter = arg3 as IntStateImpl
                // A null query is accepted. The counter goes up even when the query text repeats,
                // so the count passed to ResultsRoute's launchedEffect call changes on every
                // submit. For example, submitting "cat" twice takes the count from 0 to 1 to 2.
                query.value = o as String?
                counter.setIntValue(counter.getIntValue() + 1)
                // The second argument is a NavigateAction of kind 3, built with the same
                // controller.
                navController.navigate(Route.RESULTS.route, NavigateAction(navController, 3))
            }
            // The casts accept null for each captured value. A non-null capture or argument of any
            // other type throws.
            1 -> return UtilsKt.c(
                arg1 as ((AsyncImagePainter.State) -> Unit)?,
                arg2 as ((AsyncImagePainter.State) -> Unit)?,
                arg3 as ((AsyncImagePainter.State) -> Unit)?,
                o as AsyncImagePainter.State
            )
            2 -> return UtilsKt.b(
                arg1 as Painter?,
                arg2 as Painter?,
                arg3 as Painter?,
                o as AsyncImagePainter.State
            )
            // One interval covers the whole app list. An empty list still adds an interval, with a
            // count of 0.
            3 -> {
                val appInfos = arg1 as List<*>
                val onItemClick = arg2 as (Any?, Any?) -> Any?
                val query = arg3 as String?
                val scope = o as GridScope
                // LambdaDispatcher kind 4 reads AppInfo.drawableName, and ListKeyLambda wraps it
                // together with the list.
                val nameLookup = LambdaDispatcher(4)
                val count = appInfos.size
                val appKey = ListKeyLambda(27, nameLookup, appInfos)
                val appContentType = ContentTypeLambda(1, appInfos)
                val content = GridItemContent(appInfos, onItemClick, query, 0)
                val lambda = ComposableBlock(699646206, content, true)
                scope.intervals.addInterval(count, GridInterval(appKey, GridSpans.DEFAULT, appContentType, lambda))
                return Unit
            }
            4 -> {
                // The icon state lands in arg2 through the secondary constructor, while arg1
                // carries the query string.
                val iconsState: State<Any?> = arg2 as MutableState<Any?>
                val query = arg1 as String?
                val selectedIcon = arg3 as MutableState<Any?>
                val scope = o as GridScope
                // The state value is read once, so the grid uses the icon list held at this call.
                val iconPack = iconsState.value as IconListState
                val icons = iconPack.icons
                // LambdaDispatcher kind 14 reads Icon.drawableName for the item keys.
                val iconNameLookup = LambdaDispatcher(14)
                val count = icons.size
                val appKey = ItemKeyLambda(5, iconNameLookup, icons)
                val appContentType = ContentTypeLambda(6, icons)
                val content = GridItemContent(icons, query, selectedIcon)
                val lambda = ComposableBlock(699646206, content, true)
                scope.intervals.addInterval(count, GridInterval(appKey, GridSpans.DEFAULT, appContentType, lambda))
                return Unit
            }
            else -> {
                // Emits the coverage card only when coverageCount > 0, then always the premium
                // card, then the rebuild card only when needsRebuild is true, and finally the
                // items. For example, with a coverageCount of 0 and needsRebuild false, only the
                // premium card and the items are added.
                val dashboardState = arg2 as MutableState<Any?>
                val dashboardModel = arg1 as DashboardModel
                val context = arg3 as Context
                val scope = o as ListScope
                val currentHome = dashboardState.value as DashboardState
                if (currentHome.coverageCount > 0) {
                    val coverageRow = StateCardContent(dashboardState, 0)
                    ListScope.item(scope, "coverage_card", ComposableBlock(2060607065, coverageRow, true))
                }
                val premiumCard = PremiumCardContent(dashboardModel, context, dashboardState)
                ListScope.item(scope, "premium_card", ComposableBlock(291904148, premiumCard, true))
                // The state value is read again before each check rather than taken once at the
                // start.
                val currentHome2 = dashboardState.value as DashboardState
                if (currentHome2.needsRebuild) {
                    val rebuildCard = SharedContent(0, dashboardModel, dashboardState)
                    ListScope.item(scope, "rebuild_card", ComposableBlock(-2003014270, rebuildCard, true))
                }
                val items = (dashboardState.value as DashboardState).items
                // LambdaDispatcher kind 16 reads IconEntry.resourceId for the item keys.
                val resourceLookup = LambdaDispatcher(16)
                val count = items.size
                val appKey = ItemKeyLambda(6, resourceLookup, items)
                val appContentType = ContentTypeLambda(8, items)
                val content = GridItemContent(items, dashboardModel, dashboardState, 3)
                scope.items(count, appKey, appContentType, ComposableBlock(-632812321, content, true))
                return Unit
            }
        }
        // Only mode 0 reaches this line; every other branch returns on its own.
        return Unit
    }
}
