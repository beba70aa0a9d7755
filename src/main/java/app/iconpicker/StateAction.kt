package app.iconpicker

import androidx.compose.runtime.MutableState

/** Click actions over a state, selected by kind: 3 sets the preview state to false, 4 to true. */
class StateAction(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> state.value = false
            else -> state.value = true
        }
    }
}
