/*
 * Lays out the details of one icon: a column holding a top row with a favorite button, a 160f
 * preview box that loads the icon drawable by URI, a row of two background options, the icon's
 * title and drawable name, and a copy-name button. The favorite button shows FavoriteToggleContent
 * kind 0 for isFavorite and calls onClick. The preview colour and the option selection read
 * favoriteState instead, which must hold a Boolean. Layout nodes are opened with V() and closed
 * with p(true) in nested order, and the click actions are kept across calls through G() and b0().
 */
package iconpack.ui

import N.D2_2
import N.H2_2
import N.I2_2
import N.Y_2
import N.y0

import Q.U_2
import Q.W0_2

import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

import coil.compose.SingletonAsyncImageKt
import coil.request.ImageRequest

import com.cyvinix.iconpack.data.model.Icon

import j0.M_2

import app.actions.ActionRunner
import app.iconpicker.StateAction

import u.V_2

/**
 * isFavorite drives only the button icon, while favoriteState drives the preview colour and which
 * option is selected; the two are separate inputs.
 */
class IconItemContent(
    @JvmField val icon: Icon,
    @JvmField val context: Context,
    @JvmField val onClick: () -> Unit,
    @JvmField val isFavorite: Boolean,
    @JvmField val favoriteState: MutableState<Any?>,
    @JvmField val packageName: String,
) : Function2<Q.n_2, Int, Unit> {
    override fun invoke(
        composer: Q.n_2,
        changed: Int,
    ): Unit {
        // This is the same early exit as in FavoriteToggleContent: changed = 6 passes the mask,
        // and x() must then be true for L() to run and the body to return.
        if ((changed and 0x3) == 0x2 && (composer as Q.s).x()) {
            (composer as Q.s).L()
            return Unit
        }
        // padding (24f) is passed to a_2.h for the column, to B.e_2.a for the preview, and to
        // d_2.b for the gap before the copy button.
        val padding = 24f
        val modifier: c0.l_2 = c0.l_2.a
        val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.h(modifier, padding)
        val horizontalAlignment: Alignment.Horizontal = c0.b_2.w
        val columnMeasurePolicy: MeasurePolicy = u.t_2.a(u.j_2.c, horizontalAlignment, composer, 48)
        val composerImpl = composer as Q.s
        // Each node below repeats one sequence: read P and m(), build the modifier with c0.a_2.c,
        // call V(), create the node via l(nodeFactory) when O is set or e0() otherwise, then set
        // the measure policy, the local map, the key hash (only if O is set or G() differs) and
        // the modifier.
        val columnKeyHash = composerImpl.P
        val columnLocalMap: CompositionLocalMap = composerImpl.m()
        val columnMaterialized: Modifier = c0.a_2.c(composer, columnModifier)
        val nodeFactory: B0.o_2 = B0.j_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        val setMeasurePolicy: B0.i_2 = B0.j_2.e
        Q.e_2.T(composer, setMeasurePolicy, columnMeasurePolicy)
        val setLocalMap: B0.i_2 = B0.j_2.d
        Q.e_2.T(composer, setLocalMap, columnLocalMap)
        val setKeyHash: B0.i_2 = B0.j_2.f
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            com.google.android.gms.internal.measurement.a_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier: B0.i_2 = B0.j_2.c
        Q.e_2.T(composer, setModifier, columnMaterialized)

        // Top row with the favorite button
        val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
        // The top row holds only the favorite button.
        val topRowMeasurePolicy: MeasurePolicy = V_2.a(u.j_2.b, c0.b_2.s, composer, 6)
        val topRowKeyHash = composerImpl.P
        val topRowLocalMap: CompositionLocalMap = composerImpl.m()
        val topRowMaterialized: Modifier = c0.a_2.c(composer, fillElement)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        Q.e_2.T(composer, setMeasurePolicy, topRowMeasurePolicy)
        Q.e_2.T(composer, setLocalMap, topRowLocalMap)
        if (composerImpl.O || composerImpl.G() != topRowKeyHash) {
            com.google.android.gms.internal.measurement.a_2.s(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash)
        }
        Q.e_2.T(composer, setModifier, topRowMaterialized)
        // A new FavoriteToggleContent is built on every call with the current isFavorite, wrapped
        // by Y.b_2.c with a fixed key, and handed to y0.f together with onClick.
        val favoriteButtonContent: Y.a_2 = Y.b_2.c(-372963560, FavoriteToggleContent(isFavorite, 0), composer)
        y0.f(onClick, null, false, null, favoriteButtonContent, composer, 196608, 30)
        // This closes the top row; the outer column stays open until the final p(true).
        composerImpl.p(true)

        // Icon preview box; its background follows the state
        val previewModifier: Modifier =
            C3.h_2.f(androidx.compose.foundation.layout.d_2.f(modifier, 160f), B.e_2.a(padding))
        // favoriteState.value is cast to Boolean, so a null or non-Boolean value throws here; true
        // and false pick between two fixed colour values.
        val previewBackground: Modifier = androidx.compose.foundation.a_2.a(
            previewModifier,
            M_2.d(if (favoriteState.value as Boolean) 4279966495L else 4294243574L),
            M_2.a,
        )
        val boxMeasurePolicy: MeasurePolicy = u.o_2.e(c0.b_2.e, false)
        val boxKeyHash = composerImpl.P
        val boxLocalMap: CompositionLocalMap = composerImpl.m()
        val boxMaterialized: Modifier = c0.a_2.c(composer, previewBackground)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        Q.e_2.T(composer, setMeasurePolicy, boxMeasurePolicy)
        Q.e_2.T(composer, setLocalMap, boxLocalMap)
        if (composerImpl.O || composerImpl.G() != boxKeyHash) {
            com.google.android.gms.internal.measurement.a_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        Q.e_2.T(composer, setModifier, boxMaterialized)
        val imageRequestBuilder = ImageRequest.Builder(context)
        val drawableName = icon.drawableName
        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
            imageRequestBuilder.data("android.resource://" + packageName + "/drawable/" + drawableName)
                .crossfade(150).build(),
            icon.title,
            androidx.compose.foundation.layout.d_2.f(modifier, 120f),
            null,
            null,
            null,
            z0.i_2.b,
            0.0f,
            null,
            0,
            false,
            null,
            composer,
            1573248,
            0,
            4024,
        )
        // This closes the preview box before the 10f spacer that follows it in the column.
        composerImpl.p(true)
        u.c_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifier, 10f))

        // Row with the two background options
        val optionsMeasurePolicy: MeasurePolicy = V_2.a(u.g_2(4f), c0.b_2.t, composer, 54)
        val optionsKeyHash = composerImpl.P
        val optionsLocalMap: CompositionLocalMap = composerImpl.m()
        val optionsMaterialized: Modifier = c0.a_2.c(composer, modifier)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        Q.e_2.T(composer, setMeasurePolicy, optionsMeasurePolicy)
        Q.e_2.T(composer, setLocalMap, optionsLocalMap)
        if (composerImpl.O || composerImpl.G() != optionsKeyHash) {
            com.google.android.gms.internal.measurement.a_2.s(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash)
        }
        Q.e_2.T(composer, setModifier, optionsMaterialized)
        // The two selected flags are negations of the same value, so exactly one option is
        // selected at a time.
        val firstOptionSelected = !(favoriteState.value as Boolean)
        composerImpl.R(1655347931)
        // G() is reused unless it returns the Q.m_2.a marker; only then is a new StateAction(3,
        // favoriteState) built and stored with b0, and no input comparison is made, unlike for the
        // copy action.
        var firstOptionAction = composerImpl.G()
        val emptyMarker: U_2 = Q.m_2.a
        if (firstOptionAction === emptyMarker) {
            firstOptionAction = StateAction(3, favoriteState)
            composerImpl.b0(firstOptionAction)
        }
        val onFirstOptionClick = firstOptionAction as Function0<*>
        composerImpl.p(false)
        N.U_2.b(
            firstOptionSelected,
            onFirstOptionClick,
            IconDetailSingletons.firstOptionLabel,
            null,
            false,
            IconDetailSingletons.firstOptionIcon,
            null,
            null,
            null,
            null,
            composer,
            197040,
        )
        // The second option mirrors the first, with 4 instead of 3 as the first StateAction
        // argument and its own group key.
        val secondOptionSelected = favoriteState.value as Boolean
        composerImpl.R(1655357914)
        var secondOptionAction = composerImpl.G()
        if (secondOptionAction === emptyMarker) {
            secondOptionAction = StateAction(4, favoriteState)
            composerImpl.b0(secondOptionAction)
        }
        val onSecondOptionClick = secondOptionAction as Function0<*>
        composerImpl.p(false)
        N.U_2.b(
            secondOptionSelected,
            onSecondOptionClick,
            IconDetailSingletons.secondOptionLabel,
            null,
            false,
            IconDetailSingletons.secondOptionIcon,
            null,
            null,
            null,
            null,
            composer,
            197040,
        )
        // This closes the options row.
        composerImpl.p(true)
        u.c_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifier, 16f))
        val typography: W0_2 = I2_2.a
        // The title uses typography style h and V0.g_2(3) as its seventh argument; the drawable
        // name below shares that argument but uses style l and colour s.
        D2_2.b(
            icon.title,
            null,
            0L,
            0L,
            P0.k_2.e,
            0L,
            V0.g_2(3),
            0L,
            0,
            false,
            0,
            0,
            (composerImpl.k(typography) as H2_2).h,
            composer,
            196608,
            0,
            64990,
        )
        D2_2.b(
            icon.drawableName,
            null,
            (composerImpl.k(Y_2.a) as N.W_2).s,
            0L,
            null,
            0L,
            V0.g_2(3),
            0L,
            0,
            false,
            0,
            0,
            (composerImpl.k(typography) as H2_2).l,
            composer,
            0,
            0,
            65018,
        )
        u.c_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifier, padding))
        composerImpl.R(1083111712)
        // or does not short-circuit, so both h(context) and f(icon) run on every call; the action
        // is rebuilt when either returns true or when G() returns the marker.
        val inputsChanged = composerImpl.h(context) or composerImpl.f(icon)
        var copyAction = composerImpl.G()
        if (inputsChanged || copyAction === emptyMarker) {
            copyAction = ActionRunner(5, context, icon)
            composerImpl.b0(copyAction)
        }
        val onCopyClick = copyAction as Function0<*>
        composerImpl.p(false)
        // The copy button gets the shared copyButtonContent body and B.e_2.a(12f) as its fourth
        // argument.
        y0.d(
            onCopyClick,
            null,
            false,
            B.e_2.a(12f),
            null,
            null,
            null,
            FilledTonalButtonContent.copyButtonContent,
            composer,
            805306368,
            502,
        )
        // This closes the outer column; together with the three earlier p(true) calls it matches
        // the four V() calls.
        composerImpl.p(true)
        return Unit
    }
}
