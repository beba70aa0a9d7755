// Stands for foundation 1.7.6's LazyGridScope (LazyGridIntervalContent), LazyGridInterval and the
// default span { GridItemSpan(1) }.
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * The app's view of a real [LazyGridScope]; a LazyVerticalGrid content lambda builds it with
 * `GridScope(this)`. The app adds intervals, which become the real scope's items.
 */
class GridScope(@JvmField val scope: LazyGridScope) {
    val intervals: GridScope get() = this

    fun addInterval(count: Int, interval: GridInterval) = scope.items(
        count, interval.key, interval.span, interval.type,
        Y.a_2.real<@Composable LazyGridItemScope.(Int) -> Unit>(interval.item),
    )
}

class GridInterval(
    @JvmField val key: ((Int) -> Any)?,
    @JvmField val span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    @JvmField val type: (Int) -> Any?,
    @JvmField val item: Any?,
)

object GridSpans {
    @JvmField val DEFAULT: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
