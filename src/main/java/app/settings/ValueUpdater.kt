package app.settings

import N.a2_2

import Q.c0_2

internal suspend fun SettingsViewModel.valueUpdater(valueFlow: c0_2, preferenceStore: a2_2) {
    // A null value stores nothing and leaves the state untouched.
    valueFlow.value?.let { value ->
        a2_2.b(preferenceStore, value)
        _state.i(null)
    }
}
