/*
 * Draws the missing-apps card. It computes the count of apps without an icon from the progress
 * state, shows it over a caption, and ends with a button whose click calls onDismiss. The number,
 * caption, spacer and button are emitted in that order, all between the V call and the closing
 * p(true).
 */
package app.home

import N.D2_2
import N.H2_2
import N.I2_2
import N.W_2
import N.Y_2
import N.y0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy

import app.icons.ButtonContent
import app.icons.ProgressState

/**
 * The picker's card bodies; kind 2 is the missing-apps card: the number of apps still without an
 * icon (total minus remaining of the ProgressState in progress) over a button that calls onDismiss.
 */
class AppHomeContent(val kind: Int, val onDismiss: () -> Unit, val progress: State<*>) : Function2<Q.n_2, Int, Unit> {
    override fun invoke(composer: Q.n_2, changed: Int) {
        // When changed's low two bits equal 2 and x() returns true, the call ends early after L()
        // and draws nothing.
        if ((changed and 3) == 2 && (composer as Q.s).x()) {
            composer.L()
            return
        }
        val composerImpl = composer as Q.s
        val base = c0.l_2.a
        val columnPolicy: MeasurePolicy = u.t_2.a(u.j_2.c, c0.b_2.v, composer, 0)
        val columnKey = composerImpl.P
        val columnLocals: CompositionLocalMap = composerImpl.m()
        val columnMaterialized = c0.a_2.c(composer, androidx.compose.foundation.layout.a_2.h(base, 20f))
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(B0.j_2.b)
        } else {
            composerImpl.e0()
        }
        Q.e_2.T(composer, B0.j_2.e, columnPolicy)
        Q.e_2.T(composer, B0.j_2.d, columnLocals)
        if (composerImpl.O || composerImpl.G() != columnKey) {
            com.google.android.gms.internal.measurement.a_2.s(columnKey, composerImpl, columnKey, B0.j_2.f)
        }
        Q.e_2.T(composer, B0.j_2.c, columnMaterialized)
        val state = progress.value as ProgressState
        // The count is total minus remaining, so 120 total with 45 remaining shows 75. The
        // progress value must be a ProgressState for the cast above to hold.
        val missing = state.total - state.remaining
        val typography = composerImpl.k(I2_2.a) as H2_2
        val colors = composerImpl.k(Y_2.a) as W_2
        // The number uses colors.a and typography.c, and the caption uses colors.s and
        // typography.k; the trailing ints are passed as given.
        D2_2.b("$missing", null, colors.a, 0L, P0.k_2.f, 0L, null, 0L, 0, false, 0, 0, typography.c, composer,
            196608, 0, 65498)
        D2_2.b("apps have no icon in this pack yet", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            typography.k, composer, 6, 0, 65530)
        u.c_2.b(composer, androidx.compose.foundation.layout.d_2.b(base, 12f))
        // The button takes every default but its click and its label.
        y0.d(onDismiss, null, false, null, null, null, null, ButtonContent.secondInstance, composer, 805306368, 510)
        composerImpl.p(true)
    }
}
