package app.iconpicker

import Q.c0_2

/** Click actions over a state, selected by kind: 3 sets the preview state to false, 4 to true. */
class StateAction(val kind: Int, val state: c0_2) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> state.value = false
            else -> state.value = true
        }
    }
}
