// Stands for foundation 1.7.6's LazyStaggeredGridScope (LazyStaggeredGridIntervalContent),
// LazyStaggeredGridInterval, StaggeredGridItemSpan.FullLine and the constant item lambdas.
package staggered

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable

/**
 * The app's view of a real [LazyStaggeredGridScope]; a LazyVerticalStaggeredGrid content lambda
 * builds it with `StaggeredScope(this)`. The app adds intervals, which become the real scope's items.
 */
class StaggeredScope(@JvmField val scope: LazyStaggeredGridScope) {
    val intervals: StaggeredScope get() = this

    fun add(count: Int, interval: GridInterval) = scope.items(
        count, Y.a_2.fn<((Int) -> Any)?>(interval.key), Y.a_2.fn<(Int) -> Any?>(interval.type),
        Y.a_2.fn<((Int) -> StaggeredGridItemSpan)?>(interval.span),
        Y.a_2.real<@Composable LazyStaggeredGridItemScope.(Int) -> Unit>(interval.item),
    )
}

class GridInterval(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val span: Any?, @JvmField val item: Any?)

object Spans {
    @JvmField val fullLine = StaggeredGridItemSpan.FullLine
}

typealias IntLambda = lambdas.ValueLambda
