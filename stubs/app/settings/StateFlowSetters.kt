// Stands for kotlinx-coroutines 1.8.1's StateFlowImpl setters (updateState and setValue) as the
// app.settings code calls them.
package app.settings

import kotlinx.coroutines.flow.MutableStateFlow

/** updateState(expected, new): with no expected value this sets [value], else compareAndSet. */
internal fun <T> MutableStateFlow<T>.j(expected: T?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

/** The value setter. */
internal fun <T> MutableStateFlow<T>.i(value: T) {
    this.value = value
}
