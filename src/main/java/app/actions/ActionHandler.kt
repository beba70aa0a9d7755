/*
 * Bundles several unrelated one-argument callbacks into one Function1, picking the behaviour by
 * the integer action and casting the two captured values and the call argument to the types each
 * branch expects. Codes 0 to 6 have their own branches, and any other code fills the wallpaper
 * grid. Branches either start work (review dialog, purchase flow, search callback, removing a
 * pending callback) or fill a lazy list or grid scope from state read at call time. Every branch
 * returns Unit.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import composable.ComposableBlock
import contenttype.ContentTypes
import dispatch.HandlerDispatcher
import home.HomeUiState
import home.HomeViewModel
import home.ListItemContent
import keys.IndexedKey
import lambdas.ValueLambda
import lazylist.RowItemsScope
import premium.PremiumViewModel
import resume.ResumeTask
import review.InAppReviewClient
import reviewinfo.ReviewRequest
import reviewinfo.ReviewResultReceiver
import staggered.GridInterval
import staggered.HeaderContent
import staggered.IntLambda
import staggered.Spans
import staggered.StaggeredScope
import wallpapers.WallpaperLambdas
import wallpapers.WallpapersUiState
import wallpapers.WallpapersViewModel

/**
 * first and second must match the types cast in the chosen branch; a mismatch throws
 * ClassCastException when invoked, not when constructed.
 */
class ActionHandler(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Stays null unless the captured Context is itself an Activity, so cases 2 and 6 skip the
        // purchase when handed any other Context.
        var activity: Activity? = null
        when (action) {
            0 -> {
                val reviewClient = first as InAppReviewClient
                val hostActivity = second as Activity
                val request = value as ReviewRequest
                // A no-op request only produces an already completed task and shows no dialog.
                if (request.noOp) {
                    Tasks.forResult<Void>(null)
                } else {
                    val intent = Intent(hostActivity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", request.confirmationIntent)
                    // Passes the host window's system UI visibility flags to the wrapper activity
                    // along with the confirmation intent.
                    intent.putExtra(
                        "window_flags",
                        hostActivity.window.decorView.windowSystemUiVisibility
                    )
                    // The completion source and the review client's handler go into the receiver
                    // sent as the result_receiver extra, and source.task is that source's task.
                    val source = TaskCompletionSource<Void>()
                    val handler = reviewClient.handler as Handler
                    intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                    hostActivity.startActivity(intent)
                    source.task
                }
                return Unit
            }
            1 -> {
                val homeState = first as MutableState<Any?>
                val context = second as Context
                val scope = value as RowItemsScope
                // Size, key and content type are all built from this one read of the list, so they
                // agree with each other.
                val items = (homeState.value as HomeUiState).items
                val keyLambda = LambdaDispatcher(12)
                val size = items.size
                val key = IndexedKey(4, keyLambda, items)
                val contentType = ContentTypes(4, items)
                val content = ListItemContent(items, context, 0)
                scope.items(size, key, contentType, ComposableBlock(-632812321, content, true))
                return Unit
            }
            2 -> {
                val context = first as Context
                val homeViewModel = second as HomeViewModel
                val productId = value as String
                if (context is Activity) {
                    activity = context
                }
                if (activity != null) {
                    homeViewModel.billing.launchPurchase(activity, productId)
                }
                return Unit
            }
            3 -> {
                val dispatcher = first as HandlerDispatcher
                val task = second as ResumeTask
                // Handler.removeCallbacks drops any pending posts of this task on that handler and
                // does nothing if none are queued.
                dispatcher.handler.removeCallbacks(task)
                return Unit
            }
            4 -> {
                val list = first as List<*>
                val onClick = second as Function1<Any?, Any?>
                val scope = value as RowItemsScope
                val size = list.size
                val contentType = ContentTypes(7, list)
                val content = ListItemContent(list, onClick, 1)
                // Unlike case 1, no key is passed, and the click callback goes into the item
                // content in place of a Context.
                scope.items(size, null, contentType, ComposableBlock(-632812321, content, true))
                return Unit
            }
            5 -> {
                val onSearch = first as Function1<Any?, Any?>
                val query = second as String
                // The call argument is ignored, and the captured query is forwarded unchanged.
                onSearch.invoke(query)
                return Unit
            }
            6 -> {
                val context = first as Context
                val premiumViewModel = second as PremiumViewModel
                val productId = value as String
                if (context is Activity) {
                    activity = context
                }
                if (activity != null) {
                    premiumViewModel.billing.launchPurchase(activity, productId)
                }
                return Unit
            }
            else -> {
                val wallpapersState = first as MutableState<Any?>
                val wallpapersViewModel = second as WallpapersViewModel
                val scope = value as StaggeredScope
                val header = WallpaperLambdas.header
                val headerType = IntLambda(1, 2)
                // This span lambda makes the header cover the full line instead of one column.
                val headerSpan = ValueLambda(Spans.fullLine, 22)
                val headerContent = HeaderContent(4)
                val headerBlock = ComposableBlock(657818596, headerContent, true)
                // The header interval is added before the wallpaper interval, so it comes first;
                // with 5 wallpapers the intervals hold 1 and 5 items.
                val intervals = scope.intervals
                // Header item spanning the full row, followed by the wallpaper items
                intervals.add(1, GridInterval(null, headerType, headerSpan, headerBlock))
                val wallpapers = (wallpapersState.value as WallpapersUiState).wallpapers
                val keyLambda = LambdaDispatcher(18)
                val size = wallpapers.size
                val key = IndexedKey(18, keyLambda, wallpapers)
                val contentType = ContentTypes(9, wallpapers)
                val content = ListItemContent(wallpapers, wallpapersViewModel, 2)
                val block = ComposableBlock(-886456479, content, true)
                // No span lambda is given, so each wallpaper takes the grid's default span, and
                // the view model goes into the item content.
                intervals.add(size, GridInterval(key, contentType, null, block))
                return Unit
            }
        }
    }
}
