/*
 * Content lambda that emits the text label for a dialog button, chosen by kind. The four companion
 * instances cover every label, so callers can share them.
 */
package app.settings

import N.D2_2

import Q.n_2
import Q.s

import u.X_2

class DialogButtonContent(val kind: Int) : (X_2, n_2, Int) -> Unit {

    override fun invoke(textButton: X_2, composer: n_2, changed: Int) {
        // Kind 3 and any other value fall back to "Close".
        val label = when (kind) {
            0 -> "Reset"
            1 -> "Cancel"
            2 -> "Open Settings"
            else -> "Close"
        }
        // When changed has bit 16 set and bit 1 clear (for example 16 or 18, but not 17) and x()
        // returns true, L() is called and no label is emitted.
        if ((changed and 17) == 16 && (composer as s).x()) {
            (composer as s).L()
        } else {
            D2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    companion object {
        @JvmField val RESET_BUTTON = DialogButtonContent(0)
        @JvmField val CANCEL_BUTTON = DialogButtonContent(1)
        @JvmField val OPEN_SETTINGS_BUTTON = DialogButtonContent(2)
        @JvmField val CLOSE_BUTTON = DialogButtonContent(3)
    }
}
