package app.actions

import androidx.navigation.NavHostController
import app.composable.ComposableBlocks
import app.dashboard.SharedContent
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.material.Dividers
import app.material.Palette
import app.material.PaletteLocals
import app.material.Surfaces
import app.node.NodeProperties
import app.runtime.ComposeOps
import app.runtime.LocalKey
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers

class TopBarContent(
    val showTopBar: Boolean,
    val title: String?,
    val navController: NavHostController
) : (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val n = o1 as UiComposer
        // When the low two bits of the flags equal 2 and the composer can skip, the whole group is
        // skipped.
        if ((o2 as Number).toInt() and 3 == 2 && (n as UiComposerImpl).isSkipping()) {
            (n as UiComposerImpl).skipToGroupEnd()
        } else if (showTopBar) {
            val v =
                ColumnPolicies.create(Arrangements.top, Alignments.start, n, 0)
            val s2 = n as UiComposerImpl
            val i1 = s2.compoundKeyHash
            val m = s2.currentLocalMap()
            val o = Modifiers.materialize(n, EmptyModifier.INSTANCE)
            val b = NodeProperties.factory
            // This node start is closed by end(true) at the bottom; both must stay paired.
            s2.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (s2.inserting) {
                s2.createNode(b)
            } else {
                s2.useNode()
            }
            ComposeOps.setNodeValue(n, NodeProperties.setMeasurePolicy, v)
            ComposeOps.setNodeValue(n, NodeProperties.setLocals, m)
            val f = NodeProperties.setKeyHash
            // The key hash is written only on insert or when the remembered hash differs, so
            // unchanged recompositions skip the write.
            if (s2.inserting || s2.rememberedValue() != i1) {
                com.google.android.gms.internal.measurement.a_2.s(i1, s2, i1, f)
            }
            ComposeOps.setNodeValue(n, NodeProperties.setModifier, o)
            val a: LocalKey = PaletteLocals.localPalette
            val s3 = n as UiComposerImpl
            // The divider comes before the surface, so in this top-arranged column it sits above
            // it.
            Dividers.horizontalDivider(null, 0.5f, (s3.consume(a) as Palette).dividerColor, n, 48, 1)
            Surfaces.surface(
                null,
                (s3.consume(a) as Palette).surfaceColor,
                0L,
                0,
                null,
                ComposableBlocks.remember(394117875, SharedContent(2, title, navController), n),
                n,
                199680
            )
            s2.end(true)
        }
        return Unit
    }
}
