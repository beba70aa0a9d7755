// Stands for kotlinx-coroutines 1.8.1's StateFlowKt.MutableStateFlow and MutableStateFlow.
package l6

import kotlinx.coroutines.flow.MutableStateFlow

typealias Z_2<T> = MutableStateFlow<T>

object O_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
