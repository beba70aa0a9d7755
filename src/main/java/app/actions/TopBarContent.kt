/*
 * Emits the top bar when showTopBar is true, and nothing otherwise. The first argument is the
 * composer and the second is a bit set of change flags. When the flags allow and the composer is
 * skipping, the whole group is skipped. Otherwise the code starts a reusable layout node set up as
 * a top-arranged, start-aligned column, puts a horizontal divider in it, and follows that with a
 * surface whose remembered content is SharedContent(2, title, navController). end(true) closes the
 * node opened by startReusableNode; that node only exists in the showTopBar branch.
 */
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
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers

class TopBarContent(
    val showTopBar: Boolean,
    val title: String?,
    val navController: NavHostController
) : (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as UiComposer
        // Infix and binds tighter than ==, so this tests (flags and 3) == 2. For example, flags of
        // 6 give 2 and may skip, while flags of 7 give 3 and always compose.
        if ((o2 as Number).toInt() and 3 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else if (showTopBar) {
            val measurePolicy =
                ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val modifier = Modifiers.materialize(composer, EmptyModifier.INSTANCE)
            val factory = NodeProperties.factory
            composer.startReusableNode()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy, locals and modifier are set on every composition;
            // ComposeOps.setNodeValue handles each one.
            ComposeOps.setNodeValue(composer, NodeProperties.setMeasurePolicy, measurePolicy)
            ComposeOps.setNodeValue(composer, NodeProperties.setLocals, locals)
            val setKeyHash = NodeProperties.setKeyHash
            // The a_2.s call runs only while inserting or when the remembered value differs from
            // the current key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                com.google.android.gms.internal.measurement.a_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOps.setNodeValue(composer, NodeProperties.setModifier, modifier)
            val paletteLocal: LocalKey = PaletteLocals.localPalette
            // The divider is 0.5 thick and takes its colour from the palette local. Because it is
            // emitted before the surface, the top-arranged column places it above the surface.
            Dividers.horizontalDivider(null, 0.5f, (composer.consume(paletteLocal) as Palette).dividerColor, composer, 48, 1)
            Surfaces.surface(
                null,
                (composer.consume(paletteLocal) as Palette).surfaceColor,
                0L,
                0,
                null,
                ComposableBlocks.remember(394117875, SharedContent(2, title, navController), composer),
                composer,
                199680
            )
            // Ends the reusable node opened above, so this end has to stay inside the same branch
            // as startReusableNode.
            composer.end(true)
        }
        return Unit
    }
}
