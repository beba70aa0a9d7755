/*
 * Provides two composable bodies, chosen by kind: kind 0 draws a heart icon whose image,
 * description and tint follow isFavorite, and any other kind lays out a row with a leading icon, a
 * two-line text column and, only when isFavorite is true, an extra x1.a element. Both bodies start
 * with the same early-exit test on changed. Both write their layout through Q.s calls that come in
 * pairs: each V() is closed later by p(true), in nested order, and each R(key) is closed by
 * p(false). IconItemContent builds the kind 0 variant as the body of its top-row button.
 */
package iconpack.ui

import N.D2_2
import N.H2_2
import N.I2_2
import N.W_2
import N.Y_2
import N.u0_2
import N.x1

import Q.W0_2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle

import u.V_2
import u.X_2

/**
 * isFavorite is fixed when the object is built, so a new value needs a new instance; kind is only
 * compared with 0, so every other value picks the row layout.
 */
class FavoriteToggleContent(@JvmField val isFavorite: Boolean, @JvmField val kind: Int) : Function2<Q.n_2, Int, Unit> {
    override fun invoke(composer: Q.n_2, changed: Int): Unit {
        when (kind) {
            0 -> {
                // With changed = 6, 6 and 3 gives 2, so if x() also returns true, L() is called
                // and nothing is emitted; changed = 7 gives 3, so the full body always runs.
                if ((changed and 0x3) == 0x2) {
                    val composerImpl = composer as Q.s
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                var favoriteIcon: ImageVector?
                if (isFavorite) {
                    favoriteIcon = C2.v_2.D()
                } else {
                    // Icon is built once and cached in the library's field
                    favoriteIcon = B6.b_2.e
                    if (favoriteIcon == null) {
                        // The coordinate calls that follow form two groups, each closed by
                        // pathBuilder.a(); the collected pathBuilder.a list is added to builder
                        // with a solid fill before builder.b() produces the vector.
                        val builder = p0.e_2("Rounded.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = DefaultFillType
                        val fill = SolidColor(j0.u_2.b)
                        val pathBuilder = D5.e_2(1)
                        pathBuilder.h(19.66f, 3.99f)
                        pathBuilder.c(-2.64f, -1.8f, -5.9f, -0.96f, -7.66f, 1.1f)
                        pathBuilder.c(-1.76f, -2.06f, -5.02f, -2.91f, -7.66f, -1.1f)
                        pathBuilder.c(-1.4f, 0.96f, -2.28f, 2.58f, -2.34f, 4.29f)
                        pathBuilder.c(-0.14f, 3.88f, 3.3f, 6.99f, 8.55f, 11.76f)
                        pathBuilder.g(0.1f, 0.09f)
                        pathBuilder.c(0.76f, 0.69f, 1.93f, 0.69f, 2.69f, -0.01f)
                        pathBuilder.g(0.11f, -0.1f)
                        pathBuilder.c(5.25f, -4.76f, 8.68f, -7.87f, 8.55f, -11.75f)
                        pathBuilder.c(-0.06f, -1.7f, -0.94f, -3.32f, -2.34f, -4.28f)
                        pathBuilder.a()
                        pathBuilder.h(12.1f, 18.55f)
                        pathBuilder.g(-0.1f, 0.1f)
                        pathBuilder.g(-0.1f, -0.1f)
                        pathBuilder.b(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f)
                        pathBuilder.b(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f)
                        pathBuilder.c(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f)
                        pathBuilder.e(1.87f)
                        pathBuilder.b(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f)
                        pathBuilder.c(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f)
                        pathBuilder.c(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f)
                        pathBuilder.a()
                        // The path list is added only here, so every coordinate call above must
                        // run before this line for the outline to be complete.
                        p0.e_2.a(builder, pathBuilder.a, fill)
                        favoriteIcon = builder.b()
                        B6.b_2.e = favoriteIcon
                    }
                }
                // The description names the action a tap would take, so it is the opposite of the
                // current state.
                val contentDescription = if (isFavorite) "Remove from favorites" else "Add to favorites"
                val tint: Long
                // Each branch wraps its theme read in its own R(key)/p(false) pair with a
                // different key; the favorite branch reads field a and the other reads field s of
                // the W_2 value from k(Y_2.a).
                if (isFavorite) {
                    val composerImpl = composer as Q.s
                    composerImpl.R(1433625994)
                    tint = (composerImpl.k(Y_2.a) as W_2).a
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as Q.s
                    composerImpl.R(1433628147)
                    tint = (composerImpl.k(Y_2.a) as W_2).s
                    composerImpl.p(false)
                }
                // The chosen vector, description and tint are passed here, and null is given as
                // the third argument.
                u0_2.b(
                    favoriteIcon,
                    contentDescription,
                    null,
                    tint,
                    composer,
                    0,
                    4,
                )
                return Unit
            }
            else -> {
                // This is the same early-exit test as kind 0: changed = 2 takes it when x() is
                // true, and changed = 3 never does.
                if ((changed and 0x3) == 0x2) {
                    val composerImpl = composer as Q.s
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
                // spacing is used twice, as the second numeric argument of the row modifier and as
                // the width of the gap between the icon and the text column, so changing it moves
                // both.
                val spacing = 14f
                val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.i(fillElement, 16f, spacing)
                val verticalAlignment: Alignment.Vertical = c0.b_2.t
                val rowMeasurePolicy: MeasurePolicy = V_2.a(u.j_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as Q.s
                // The key hash P and the local map m() are read before V() opens the node; the
                // hash is compared with G() after the node is set up.
                val rowKeyHash = composerImpl.P
                val rowLocalMap: CompositionLocalMap = composerImpl.m()
                val rowMaterialized: Modifier = c0.a_2.c(composer, rowModifier)
                val nodeFactory: B0.o_2 = B0.j_2.b
                composerImpl.V()
                // O decides whether the node is made with the shared nodeFactory or taken through
                // e0(); both paths then get the same setter calls in the same order.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                val setMeasurePolicy: B0.i_2 = B0.j_2.e
                Q.e_2.T(composer, setMeasurePolicy, rowMeasurePolicy)
                val setLocalMap: B0.i_2 = B0.j_2.d
                Q.e_2.T(composer, setLocalMap, rowLocalMap)
                val setKeyHash: B0.i_2 = B0.j_2.f
                // The key-hash setter runs only when O is set or G() differs from the hash read
                // earlier, so a reused node with an unchanged hash skips it.
                if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                    com.google.android.gms.internal.measurement.a_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                val setModifier: B0.i_2 = B0.j_2.c
                Q.e_2.T(composer, setModifier, rowMaterialized)
                val leadingIcon: ImageVector = A3.a_2.P()
                val modifier: c0.l_2 = c0.l_2.a
                // The leading icon has a fixed 22f size and is tinted with field s of the colour
                // scheme, the same field the non-favorite heart uses.
                val iconModifier: Modifier = androidx.compose.foundation.layout.d_2.f(modifier, 22f)
                val colorScheme: W0_2 = Y_2.a
                u0_2.b(
                    leadingIcon,
                    null,
                    iconModifier,
                    (composerImpl.k(colorScheme) as W_2).s,
                    composer,
                    432,
                    0,
                )
                // A gap of spacing (14f) separates the icon from the text column.
                u.c_2.b(composer, androidx.compose.foundation.layout.d_2.i(spacing))
                val columnModifier: Modifier = X_2.a(X_2.a, modifier)
                val columnMeasurePolicy: MeasurePolicy = u.t_2.a(u.j_2.c, c0.b_2.v, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocalMap: CompositionLocalMap = composerImpl.m()
                val columnMaterialized: Modifier = c0.a_2.c(composer, columnModifier)
                // The column goes through the same open sequence as the row and reuses the row's
                // nodeFactory and setters.
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                Q.e_2.T(composer, setMeasurePolicy, columnMeasurePolicy)
                Q.e_2.T(composer, setLocalMap, columnLocalMap)
                if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                    com.google.android.gms.internal.measurement.a_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                Q.e_2.T(composer, setModifier, columnMaterialized)
                val typography: W0_2 = I2_2.a
                // The title line takes its text from a string resource and uses style j of the
                // H2_2 typography, with no colour override.
                D2_2.b(
                    androidx.work.E_2.F(2131820808, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composerImpl.k(typography) as H2_2).j,
                    composer,
                    0,
                    0,
                    65534,
                )
                val subtitle = androidx.work.E_2.F(2131820807, composer)
                val subtitleStyle: TextStyle = (composerImpl.k(typography) as H2_2).l
                // The second line uses typography style l and colour s, so it matches the leading
                // icon's tint.
                D2_2.b(
                    subtitle,
                    null,
                    (composerImpl.k(colorScheme) as W_2).s,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    subtitleStyle,
                    composer,
                    0,
                    0,
                    65530,
                )
                // This closes the column; the row stays open until the final p(true).
                composerImpl.p(true)
                // R and p(false) run whatever isFavorite is, so the call sequence around the
                // optional x1.a is the same in both states.
                composerImpl.R(-68157285)
                if (isFavorite) {
                    // This element appears only when isFavorite is true, with a 20f size and 2f as
                    // its third argument.
                    x1.a(
                        androidx.compose.foundation.layout.d_2.f(modifier, 20f),
                        0L,
                        2f,
                        0L,
                        0,
                        composer,
                        390,
                        26,
                    )
                }
                composerImpl.p(false)
                // This closes the row and is the second of the two p(true) calls that match the
                // two V() calls.
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
