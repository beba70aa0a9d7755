/*
 * Picks one of seven composable bodies by caseId and draws it from the value in captured. Case 0
 * passes a String to D2_2.b. Case 1 builds an extraction-progress column, case 2 a header title
 * and case 3 a numbered list of steps. Case 4 calls y0.i, case 5 builds a restore-purchases
 * action, and any other caseId shows a wallpaper name and author. Every body casts p1 to Q.n_2 and
 * p2 to Number, and may stop after calling L(). Each column or row is built with one repeated
 * sequence: read P and m(), call c0.a_2.c with the modifier, call V(), call l(nodeFactory) or e0()
 * depending on O, then pass policy, locals, key and modifier to Q.e_2.T.
 */
package iconpack.ui


import N.D2_2
import N.H2_2
import N.I2_2
import N.Y_2
import N.a2_2
import N.x1
import N.y0

import Q.W0_2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle

import com.cyvinix.iconpack.R
import com.cyvinix.iconpack.data.model.Wallpaper

import extraction.ExtractionProgress
import header.HeaderState
import purchase.PurchaseAction
import purchase.PurchaseHandler

import u.V_2

/**
 * One Function2 serves several composable bodies. caseId picks the body, and captured must hold
 * that body's type (String, State of ExtractionProgress, HeaderState, List of String, a2_2,
 * PurchaseHandler or Wallpaper). Any other type makes the cast throw ClassCastException.
 */
class PaletteExtractionContent(
    val captured: Any?,
    val caseId: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * caseId 0 to 5 each have their own branch, and every other value, negative ones included,
     * goes to the else branch, which expects a Wallpaper. If p1 is not a Q.n_2 or p2 is not a
     * Number, the casts throw ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit = when (caseId) {
        0 -> {
            val composer = p1 as Q.n_2
            // The low two bits of p2 decide the early exit. p2 = 2 or 6 gives 2, so the body exits
            // if x() is true, while p2 = 0, 1 or 3 never exits here. The && means x() is not
            // called when the bits differ.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
            } else {
                // captured goes in directly as the first argument. A non-String value throws, and
                // so does null, because the cast is to non-null String.
                D2_2.b(captured as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        }
        1 -> run {
            val composer = p1 as Q.n_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
                return@run
            }
            // The 20f padding goes on the column modifier only, and the inner rows use base
            // without padding.
            val padding = 20f
            val base = c0.l_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.h(base, padding)
            // Only the State is captured, and its value is read while this body runs, so the drawn
            // progress matches whatever value holds at that moment.
            val extractionState = captured as State<*>
            val columnPolicy: MeasurePolicy = u.t_2.a(u.j_2.c, c0.b_2.v, composer, 0)
            val composerImpl = composer as Q.s
            val columnKey = composerImpl.P
            val columnLocals: CompositionLocalMap = composerImpl.m()
            val columnMaterialized = c0.a_2.c(composer, columnModifier)
            val nodeFactory = B0.j_2.b
            // When O is true, l(nodeFactory) is called, and otherwise e0(). After that, policy,
            // locals, key and materialized modifier go to Q.e_2.T in that order. Each row below
            // repeats this with the same setter objects.
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = B0.j_2.e
            Q.e_2.T(composer, setMeasurePolicy, columnPolicy)
            val setLocals = B0.j_2.d
            Q.e_2.T(composer, setLocals, columnLocals)
            val setKeyHash = B0.j_2.f
            // The key setter runs only when O is true or G() differs from the P value read before
            // V(). Otherwise it is skipped.
            if (composerImpl.O || composerImpl.G() != columnKey) {
                com.google.android.gms.internal.measurement.a_2.s(columnKey, composerImpl, columnKey, setKeyHash)
            }
            val setModifier = B0.j_2.c
            Q.e_2.T(composer, setModifier, columnMaterialized)

            // isIndeterminate alone picks the branch. The indeterminate branch never reads current
            // or total.
            if ((extractionState.value as ExtractionProgress).isIndeterminate) {
                // Indeterminate: spinner next to a label
                composerImpl.R(1708775742)
                val rowPolicy: MeasurePolicy = V_2.a(u.j_2.a, c0.b_2.t, composer, 48)
                val rowKey = composerImpl.P
                val rowLocals: CompositionLocalMap = composerImpl.m()
                val rowMaterialized = c0.a_2.c(composer, base)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                Q.e_2.T(composer, setMeasurePolicy, rowPolicy)
                Q.e_2.T(composer, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.G() != rowKey) {
                    com.google.android.gms.internal.measurement.a_2.s(rowKey, composerImpl, rowKey, setKeyHash)
                }
                Q.e_2.T(composer, setModifier, rowMaterialized)
                x1.a(androidx.compose.foundation.layout.d_2.f(base, 22f), 0L, 2f, 0L, 0, composer, 390, 26)
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.i(12f))
                val label = androidx.work.E_2.F(2131820760, composer)
                val typographyLocal: W0_2 = I2_2.a
                val bodyStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).k
                D2_2.b(label, null, (composerImpl.k(Y_2.a) as N.W_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 65530)
                // p(true) ends the row opened with V(), and p(false) ends the R group. The column
                // stays open until the p(true) at the end of the case.
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                // Determinate: percentage, status text, progress bar and count
                composerImpl.R(1709362603)
                val rowPolicy: MeasurePolicy = V_2.a(u.j_2.a, c0.b_2.u, composer, 48)
                val rowKey = composerImpl.P
                val rowLocals: CompositionLocalMap = composerImpl.m()
                val rowMaterialized = c0.a_2.c(composer, base)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                Q.e_2.T(composer, setMeasurePolicy, rowPolicy)
                Q.e_2.T(composer, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.G() != rowKey) {
                    com.google.android.gms.internal.measurement.a_2.s(rowKey, composerImpl, rowKey, setKeyHash)
                }
                Q.e_2.T(composer, setModifier, rowMaterialized)
                val extraction = extractionState.value as ExtractionProgress
                val total = extraction.total
                // Integer division runs before C3.h_2.j is given 0 and 100. For example, current 3
                // of total 8 gives 300 / 8 = 37, shown as "37%". A total of 0 or below gives "0%"
                // without dividing.
                val fraction = "${if (total <= 0) 0 else C3.h_2.j(extraction.current * 100 / total, 0, 100)}%"
                val typographyLocal: W0_2 = I2_2.a
                val headlineStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).c
                val bold = P0.k_2.f
                val colorSchemeLocal: W0_2 = Y_2.a
                D2_2.b(fraction, null, (composerImpl.k(colorSchemeLocal) as N.W_2).a, 0L, bold, 0L, null, 0L, 0,
                    false, 0, 0, headlineStyle, composer, 196608, 0, 65498)
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.i(10f))
                val status = androidx.work.E_2.F(2131820767, composer)
                val bodyStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).k
                val mutedColor = (composerImpl.k(colorSchemeLocal) as N.W_2).q
                D2_2.b(status, androidx.compose.foundation.layout.a_2.l(base, 0f, 0f, 0f, 6f, 7), mutedColor, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528)
                // p(true) ends the percentage row. The spacer, bar and count that follow sit
                // directly in the column.
                composerImpl.p(true)
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.b(base, 12f))
                composerImpl.R(2133379541)
                // ProgressFraction(extractionState, 6) is built only when f(extractionState) is
                // true or G() returns the Q.m_2.a object, and it is then stored with b0. Otherwise
                // the object G() returned is reused. Either way it is cast to a function returning
                // Any? and handed to x1.b.
                val stateChanged = composerImpl.f(extractionState)
                var remembered = composerImpl.G()
                if (stateChanged || remembered === Q.m_2.a) {
                    remembered = ProgressFraction(extractionState, 6)
                    composerImpl.b0(remembered)
                }
                val progressProvider = remembered as () -> Any?
                composerImpl.p(false)
                val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val barHeight = 8f
                // The bar gets full width from d_2.a, a height of 8f and B.e_2.a(4f) through
                // C3.h_2.f. The spacer after it reuses the same 8f.
                x1.b(progressProvider,
                    C3.h_2.f(androidx.compose.foundation.layout.d_2.b(fillWidth, barHeight), B.e_2.a(4f)), 0L, 0L, 0,
                    0f, null, composer, 0)
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.b(base, barHeight))
                // current and total are passed in that order as the format arguments of
                // R.string.palette_progress, and each is read again from value.
                val text = androidx.work.E_2.G(
                    R.string.palette_progress,
                    arrayOf<Any>(
                        (extractionState.value as ExtractionProgress).current,
                        (extractionState.value as ExtractionProgress).total
                    ),
                    composer
                )
                val labelStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).l
                D2_2.b(text, null, (composerImpl.k(colorSchemeLocal) as N.W_2).s, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, labelStyle, composer, 0, 0, 65530)
                // Closes the R group opened at the top of the determinate branch. The following
                // p(true) ends the column that both branches share.
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        2 -> run {
            val composer = p1 as Q.n_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
                return@run
            }
            // A null title falls back to "…". The label then uses style m, colour k and bold.
            val label = (captured as HeaderState).title ?: "…"
            val typographyLocal: W0_2 = I2_2.a
            val composerImpl = composer as Q.s
            val titleStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).m
            val bold = P0.k_2.f
            val color = (composerImpl.k(Y_2.a) as N.W_2).k
            D2_2.b(label,
                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.a, 4f, 8f), color,
                0L, bold, 0L, V0.g_2(3), 0L, 0, false, 1, 0, titleStyle, composer, 196608, 3072, 56792)
        }
        3 -> run {
            val composer = p1 as Q.n_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
                return@run
            }
            // Items in this column get 10f spacing from u.g_2.
            val spacing = u.g_2(10f)
            // Only the list is cast here. Each element is cast to String inside the loop, so a
            // non-String step throws when its row is reached, after the earlier rows have been
            // emitted.
            val steps = captured as List<*>
            val columnPolicy: MeasurePolicy = u.t_2.a(spacing, c0.b_2.v, composer, 6)
            val composerImpl = composer as Q.s
            val columnKey = composerImpl.P
            val columnLocals: CompositionLocalMap = composerImpl.m()
            val columnMaterialized = c0.a_2.c(composer, c0.l_2.a)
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
            val typographyLocal: W0_2 = I2_2.a
            val introStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).k
            // This intro sentence is a literal in code, unlike the resource-id texts in case 1. It
            // is drawn even when steps is empty.
            D2_2.b(
                "Samsung doesn't re-extract the Color palette automatically when you change wallpaper. It's a one-time manual step in system settings:",
                null, (composerImpl.k(Y_2.a) as N.W_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, introStyle,
                composer, 6, 0, 65530)
            // This R group wraps all the step rows and is closed by the p(false) after the loop.
            // Each row opened inside the loop is closed by its own p(true).
            composerImpl.R(-610674178)
            // One numbered row per step
            steps.forEachIndexed { index, step ->
                val text = step as String
                val rowPolicy: MeasurePolicy = V_2.a(u.j_2.a, c0.b_2.s, composer, 48)
                val rowKey = composerImpl.P
                val rowLocals: CompositionLocalMap = composerImpl.m()
                val rowMaterialized = c0.a_2.c(composer, c0.l_2.a)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(B0.j_2.b)
                } else {
                    composerImpl.e0()
                }
                Q.e_2.T(composer, B0.j_2.e, rowPolicy)
                Q.e_2.T(composer, B0.j_2.d, rowLocals)
                if (composerImpl.O || composerImpl.G() != rowKey) {
                    com.google.android.gms.internal.measurement.a_2.s(rowKey, composerImpl, rowKey, B0.j_2.f)
                }
                Q.e_2.T(composer, B0.j_2.c, rowMaterialized)
                val numberStyle: TextStyle = (composerImpl.k(I2_2.a) as H2_2).k
                // Numbering starts at 1, so index 0 shows "1." and index 2 shows "3.". The number
                // gets d_2.i(22f) as its modifier and the step text gets none.
                D2_2.b("${index + 1}.", androidx.compose.foundation.layout.d_2.i(22f), 0L, 0L, P0.k_2.e, 0L, null,
                    0L, 0, false, 0, 0, numberStyle, composer, 196656, 0, 65500)
                D2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(I2_2.a) as H2_2).k, composer, 0, 0, 65534)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        4 -> run {
            val composer = p1 as Q.n_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
                return@run
            }
            // captured must be an a2_2. Only it and the composer vary, and the other arguments are
            // fixed.
            y0.i(captured as a2_2, null, null, composer, 6, 6)
        }
        5 -> run {
            val composer = p1 as Q.n_2
            val changed = (p2 as Number).toInt()
            // This cast happens before the early-exit check. A captured value that is not a
            // PurchaseHandler therefore throws even on a call that would otherwise only reach L().
            val purchaseHandler = captured as PurchaseHandler

            if ((changed and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
                return@run
            }

            val icon = A3.a_2.P()
            val composerImpl = composer as Q.s
            composerImpl.R(1757813884)
            // PurchaseAction(purchaseHandler, 1) is built only when h(purchaseHandler) is true or
            // G() returns Q.m_2.a, and it is then stored with b0. Otherwise the stored object is
            // reused as onClick.
            val instanceChanged = composerImpl.h(purchaseHandler)
            var remembered = composerImpl.G()
            if (instanceChanged || remembered === Q.m_2.a) {
                remembered = PurchaseAction(purchaseHandler, 1)
                composerImpl.b0(remembered)
            }
            val onClick = remembered as () -> Any?
            composerImpl.p(false)
            // The label is a fixed literal here, while the icon comes from A3.a_2.P() and the
            // click action from the remembered PurchaseAction.
            B6.b_2.j(icon, "Restore Purchases", null, onClick, composerImpl, 48, 4)
        }
        else -> run {
            val composer = p1 as Q.n_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as Q.s).x()) {
                composer.L()
                return@run
            }

            // The 12f padding wraps the whole column, and the name and optional author stack
            // inside it.
            val columnModifier = androidx.compose.foundation.layout.a_2.h(c0.l_2.a, 12f)
            val wallpaper = captured as Wallpaper
            val columnPolicy: MeasurePolicy = u.t_2.a(u.j_2.c, c0.b_2.v, composer, 0)
            val composerImpl = composer as Q.s
            val columnKey = composerImpl.P
            val columnLocals: CompositionLocalMap = composerImpl.m()
            val columnMaterialized = c0.a_2.c(composer, columnModifier)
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

            val name = wallpaper.name
            val typographyLocal: W0_2 = I2_2.a
            val titleStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).m
            D2_2.b(name, null, 0L, 0L, P0.k_2.e, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                65502)

            composerImpl.R(-947789380)
            // A null, empty or whitespace-only author draws nothing, but the R group around this
            // check is opened and closed either way.
            if (!wallpaper.author.isNullOrBlank()) {
                val author = wallpaper.author
                val authorStyle: TextStyle = (composerImpl.k(typographyLocal) as H2_2).o
                D2_2.b(author, null, (composerImpl.k(Y_2.a) as N.W_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    authorStyle, composer, 0, 0, 65530)
            }
            composerImpl.p(false)
            // Closes the column opened with V() at the start of this case.
            composerImpl.p(true)
        }
    }
}
