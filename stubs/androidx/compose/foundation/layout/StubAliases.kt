// Stands for compose foundation-layout 1.7.6's FillElement (file-private) and LayoutWeightElement
// (internal): these typealiases shadow the real names for the app, which is compiled with stubs/.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** A fill modifier (fillMaxWidth, fillMaxSize) as the app types it. */
typealias FillElement = Modifier

typealias LayoutWeightElement = WeightModifier

/** The real LayoutWeightElement, as ColumnScope.weight([weight], [fill]) makes it. */
class WeightModifier(weight: Float, fill: Boolean) :
    Modifier by (with(ColumnScopeInstance) { Modifier.weight(weight, fill) })
