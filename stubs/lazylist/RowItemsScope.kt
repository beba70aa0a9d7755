// Stands for foundation 1.7.6's LazyListScope as the app sees it: items (also under its minified
// name m) and the static item(scope, key, content).
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * The app's view of a real [LazyListScope]; a LazyColumn/LazyRow content lambda builds it with
 * `RowItemsScope(this)` and hands it to the app's content. Item contents are the app's composable
 * lambdas (Y.a_2), called by the list with the real item scope and index.
 */
class RowItemsScope(@JvmField val scope: LazyListScope) {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any?) =
        scope.items(count, key, contentType, Y.a_2.real<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

    fun m(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any?) =
        items(count, key, contentType, itemContent)

    companion object {
        /** item(key) { content }. */
        @JvmStatic
        fun item(scope: RowItemsScope, key: Any?, content: Any?) =
            scope.scope.item(key, null, Y.a_2.real<@Composable LazyItemScope.() -> Unit>(content))
    }
}
