/*
 * Collects the source's item flow, handing F_2 a fresh list and the shared state.
 */
package app.collect

import G.F_2
import androidx.compose.runtime.MutableState

class ItemCollector(
    private val repository: ItemSource,
    private val flow: MutableState<Any?>
) {
    suspend fun collectItems() {
        val items = ArrayList<Any>()
        repository.items().collect(F_2(8, items, flow))
    }
}
