// Stands for compose foundation 1.7.6's LazyColumn, LazyRow, LazyVerticalGrid and
// LazyVerticalStaggeredGrid; their content gets the app's scope views.
package app.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import Y.a_2.Companion.fn

object LazyLists {
    private val padding = PaddingValues(16.dp)
    private val spacing = Arrangement.spacedBy(8.dp)

    /** LazyColumn whose [content] adds items to a [lazylist.RowItemsScope]. */
    @JvmStatic
    fun column(modifier: Modifier?, content: Any?, composer: Any?) = Q.s.call(composer) {
        LazyColumn(modifier ?: Modifier, contentPadding = padding, verticalArrangement = spacing) {
            fn<(Any?) -> Any?>(content)(lazylist.RowItemsScope(this))
        }
    }

    /** LazyRow whose [content] adds items to a [lazylist.RowItemsScope]. */
    @JvmStatic
    fun row(content: Any?, composer: Any?) = Q.s.call(composer) {
        LazyRow(horizontalArrangement = spacing) { fn<(Any?) -> Any?>(content)(lazylist.RowItemsScope(this)) }
    }

    /** LazyVerticalGrid of adaptive cells whose [content] adds intervals to an [app.grid.GridScope]. */
    @JvmStatic
    fun grid(content: Any?, composer: Any?) = Q.s.call(composer) {
        LazyVerticalGrid(GridCells.Adaptive(88.dp), contentPadding = padding) { fn<(Any?) -> Any?>(content)(app.grid.GridScope(this)) }
    }

    /** Two-column LazyVerticalStaggeredGrid whose [content] adds intervals to a [staggered.StaggeredScope]. */
    @JvmStatic
    fun staggered(content: Any?, composer: Any?) = Q.s.call(composer) {
        LazyVerticalStaggeredGrid(StaggeredGridCells.Fixed(2), contentPadding = padding, verticalItemSpacing = 8.dp, horizontalArrangement = spacing) {
            fn<(Any?) -> Any?>(content)(staggered.StaggeredScope(this))
        }
    }
}
