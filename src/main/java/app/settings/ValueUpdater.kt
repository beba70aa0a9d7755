/*
 * When valueFlow holds a non-null value, passes it with preferenceStore to a2_2.b and clears the
 * status message. A null value changes nothing.
 */
package app.settings

import N.a2_2
import androidx.compose.runtime.MutableState

internal suspend fun SettingsViewModel.valueUpdater(valueFlow: MutableState<Any?>, preferenceStore: a2_2) {
    valueFlow.value?.let { value ->
        a2_2.b(preferenceStore, value)
        _state.value = null
    }
}
