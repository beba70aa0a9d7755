// Stands for kotlinx-coroutines 1.8.1 FlowCollector: an R8-merged group of the app's collector
// lambdas; kind 8 gathers ItemCollector's items.
package G

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Adds each emitted item to [items] and publishes a copy of the list to [state]. */
class F_2(kind: Int, private val items: ArrayList<Any>, private val state: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value ?: return)
        state.value = items.toList()
    }
}
