// Stands for kotlinx-coroutines 1.8.1's StateFlowImpl.updateState as app.actions calls it.
package app.actions

import kotlinx.coroutines.flow.MutableStateFlow

/** updateState(expected, new): with no expected value this sets [value], else compareAndSet. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)
