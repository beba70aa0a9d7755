// Stands for compose ui 1.7.6's ComposeUiNode.Companion: the node factory and the node property
// setters that Layout hands to Updater.set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package B0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.ComposeUiNode

/** A node property setter (ComposeUiNode, value) as Updater.set takes it. */
typealias i_2 = (Nothing, Nothing) -> Unit

/** The node factory. */
typealias o_2 = () -> Any

/** ComposeUiNode.Companion under its minified and renamed member names. */
object j_2 {
    @JvmField val b: o_2 = ComposeUiNode.Constructor
    @JvmField val c: i_2 = ComposeUiNode.SetModifier
    @JvmField val d: i_2 = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: i_2 = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: i_2 = ComposeUiNode.SetCompositeKeyHash
    @JvmField val nodeFactory = b
    @JvmField val factory = b
    @JvmField val setModifier = c
    @JvmField val setLocals = d
    @JvmField val setMeasurePolicy = e
    @JvmField val setKeyHash = f
}
