/*
 * Builds the icon picker screen as a composable lambda that reads two states: a list of drawable
 * names and a ProgressState. It emits a full-size column. Inside it is a weighted, vertically
 * scrolling column with a title, a subtitle, an optional row of icon previews, a progress card, an
 * optional second card, and a heading with info text. Below that column sits a bottom button
 * labelled by ButtonContent.secondInstance. Each layout node follows the same sequence: startNode,
 * then create or reuse, then property updates. Every startGroup or startNode must be closed by a
 * matching end call in reverse order, or the composition structure breaks.
 */
package app.icons

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.work.E_2
import app.home.AppHomeContent
import coil.compose.SingletonAsyncImageKt
import coil.request.ImageRequest
import com.cyvinix.iconpack.R
import composelambda.ComposableLambdas
import font.FontWeights
import iconpack.ui.PaletteExtractionContent
import layout.Arrangements
import layout.ColumnPolicies
import layout.LayoutHelpers
import layout.RowPolicies
import layout.RowScopeImpl
import layout.SpacedArrangement
import material.Buttons
import material.ColorLocals
import material.ColorSet
import material.Surfaces
import material.Texts
import material.TypographyLocals
import material.TypographySet
import runtime.ComposerApi
import runtime.ComposerState
import runtime.NodeUpdater
import scroll.ScrollSupport
import shape.Shapes
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import uinode.NodeOps

/**
 * appName fills the title, and context and packageName build the image requests. onClick goes to
 * the bottom button, while onDismiss is used only inside the second card's content.
 */
class IconPickerContent(
    val onClick: () -> Unit,
    val appName: String,
    icons: MutableState<Any?>,
    val context: Context,
    val packageName: String,
    downloadProgress: MutableState<Any?>,
    val onDismiss: () -> Unit
) : (ComposerApi, Int) -> Unit {
    /**
     * The constructor states are exposed as read-only State<Any?> because this content only reads
     * them.
     */
    val icons: State<Any?> = icons
    val downloadProgress: State<Any?> = downloadProgress

    /**
     * The whole screen is skipped when the changed flags masked with 3 equal 2 and the composer is
     * skipping. Otherwise every node below is emitted in order.
     */
    override fun invoke(composer: ComposerApi, changed: Int) {
        if ((changed and 3) == 2 && (composer as ComposerState).isSkipping()) {
            composer.skipRest()
        } else {
            // Outer column filling the screen
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b
            val arrangement = Arrangements.top
            val alignment = Alignments.columnAlignment
            // The same top arrangement and column alignment are reused later for the inner
            // scrolling column.
            val columnPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0)
            val composerState = composer as ComposerState
            // The compound key and current locals are read before startNode so they can be written
            // onto the node that is about to open.
            val columnKey = composerState.compoundKey
            val columnLocals = composerState.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
            val nodeFactory = NodeOps.nodeFactory
            // Opens the outer column node. It stays open until the final end(true), so both the
            // scrolling column and the button become its children.
            composerState.startNode()
            // On first composition a new node is built from nodeFactory. On recomposition the
            // existing node is reused and only its properties are updated.
            if (composerState.inserting) {
                composerState.createNode(nodeFactory)
            } else {
                composerState.reuseNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.update(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.update(composer, setLocals, columnLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only when inserting or when the remembered value no longer
            // matches the compound key, which avoids a write on every recomposition.
            if (composerState.inserting || composerState.rememberedValue() != columnKey) {
                com.google.android.gms.internal.measurement.a_2.s(columnKey, composerState, columnKey, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            NodeUpdater.update(composer, setModifier, columnModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }

            // Scrollable content column taking the remaining height
            val weighted: Modifier = LayoutWeightElement(1.0f, true)
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val scrollModifier = ScrollSupport.scrollVertically(
                LayoutHelpers.wrapScrollArea(weighted.then(fillMaxWidth)),
                ScrollSupport.rememberScroll(composer)
            )
            // The value 24 is reused for this column's padding call, the spacers between sections
            // and the button's outer padding.
            val padding = 24f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, padding, 0.0f, 2)
            val innerPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0)
            val innerKey = composerState.compoundKey
            val innerLocals = composerState.currentLocals()
            val innerModifier = ModifierMaterializer.materialize(composer, paddedModifier)
            // Opens the inner scrolling column. It is closed by the end(true) after the last
            // spacer, before the button is emitted.
            composerState.startNode()
            if (composerState.inserting) {
                composerState.createNode(nodeFactory)
            } else {
                composerState.reuseNode()
            }
            NodeUpdater.update(composer, setMeasurePolicy, innerPolicy)
            NodeUpdater.update(composer, setLocals, innerLocals)
            if (composerState.inserting || composerState.rememberedValue() != innerKey) {
                com.google.android.gms.internal.measurement.a_2.s(innerKey, composerState, innerKey, setKeyHash)
            }
            NodeUpdater.update(composer, setModifier, innerModifier)
            val emptyModifier = EmptyModifier.instance
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, padding))
            // The title comes from the resource id with appName as its only argument. It is drawn
            // in strong weight with the headline style.
            val title = E_2.G(2131820768, arrayOf<Any?>(appName), composer)
            val typographyLocal = TypographyLocals.local
            val titleStyle = (composerState.consume(typographyLocal) as TypographySet).headlineStyle
            Texts.text(
                title, null, 0L, 0L, FontWeights.strongWeight, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196608, 0, 65502
            )
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, 4f))
            val subtitle = E_2.F(2131820769, composer)
            val subtitleStyle = (composerState.consume(typographyLocal) as TypographySet).bodyStyle
            Texts.text(
                subtitle, null, (composerState.consume(ColorLocals.local) as ColorSet).mutedText,
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 65530
            )
            // This group wraps the optional icon row, and its end(false) runs whether or not the
            // row is emitted, so the group count stays balanced.
            composerState.startGroup(-1501600755)
            val iconsState = icons
            // The preview row appears only when the icon list is non-empty; an empty list leaves
            // just the group.
            if (!(iconsState.value as List<*>).isEmpty()) {
                // Row of suggested icon previews
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, 20f))
                // The row places 14 units of spacing between the previews.
                val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(14), Alignments.rowAlignment, composer, 6)
                val rowKey = composerState.compoundKey
                val rowLocals = composerState.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composer, fillMaxWidth)
                composerState.startNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.reuseNode()
                }
                NodeUpdater.update(composer, setMeasurePolicy, rowPolicy)
                NodeUpdater.update(composer, setLocals, rowLocals)
                if (composerState.inserting || composerState.rememberedValue() != rowKey) {
                    com.google.android.gms.internal.measurement.a_2.s(rowKey, composerState, rowKey, setKeyHash)
                }
                NodeUpdater.update(composer, setModifier, rowModifier)
                composerState.startGroup(-459601102)
                for (iconName in iconsState.value as List<String>) {
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        ImageRequest.Builder(context)
                            .data("android.resource://" + packageName + "/drawable/" + iconName).crossfade(true).build(),
                        null,
                        androidx.compose.foundation.layout.a_2.d(RowScopeImpl.fillWeight(RowScopeImpl.instance, emptyModifier)),
                        null, null, null, null, 0.0f,
                        null, 0, false, null, composer, 48, 0, 4088
                    )
                }
                // The first call closes the loop group and the second closes the row node, in that
                // order.
                composerState.end(false)
                composerState.end(true)
            }
            composerState.end(false)
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, padding))
            val cornerRadius = 20f
            val cardShape = Shapes.rounded(cornerRadius)
            val colorLocal = ColorLocals.local
            val cardColor = (composerState.consume(colorLocal) as ColorSet).cardColor
            val cardModifier: FillElement = androidx.compose.foundation.layout.d_2.a
            // The first card is always shown. Its content is PaletteExtractionContent built from
            // the progress state with variant 1, remembered under a fixed key.
            val progress = downloadProgress
            Surfaces.surface(
                cardModifier, cardShape, cardColor, 0L, 0.0f, 0.0f,
                ComposableLambdas.rememberLambda(-1507407723, PaletteExtractionContent(progress, 1), composer),
                composer, 12582918, 120
            )
            // This group holds the optional second card, and its end(false) below runs in every
            // case.
            composerState.startGroup(-1501486072)
            if (!(progress.value as ProgressState).isLoading) {
                val progressState = progress.value as ProgressState
                // Total minus remaining, clamped at zero, decides the second card; nothing is
                // shown while loading. For example, total 40 and remaining 28 give 12, so the card
                // shows, while remaining 40 or more gives 0 and hides it.
                val used = progressState.total - progressState.remaining
                if ((if (used < 0) 0 else used) > 0) {
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, 16f))
                    // The second card uses the secondary card color and AppHomeContent built from
                    // variant 2, onDismiss and the progress state.
                    Surfaces.surface(
                        cardModifier, Shapes.rounded(cornerRadius),
                        (composerState.consume(colorLocal) as ColorSet).secondaryCardColor, 0L, 0.0f, 0.0f,
                        ComposableLambdas.rememberLambda(234270183, AppHomeContent(2, onDismiss, progress), composer),
                        composer, 12582918, 120
                    )
                }
            }
            composerState.end(false)
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, padding))
            // The heading uses the title style in medium weight, followed by the info text in the
            // muted color and body style.
            val heading = E_2.F(R.string.icon_picker_subtitle2, composer)
            val headingLocal = TypographyLocals.local
            val headingStyle = (composerState.consume(headingLocal) as TypographySet).titleStyle
            Texts.text(
                heading, null, 0L, 0L, FontWeights.mediumWeight, 0L, null, 0L, 0, false, 0, 0,
                headingStyle, composer, 196608, 0, 65502
            )
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, 8f))
            val info = E_2.F(R.string.icon_picker_info, composer)
            val infoStyle = (composerState.consume(headingLocal) as TypographySet).bodyStyle
            Texts.text(
                info, null, (composerState.consume(colorLocal) as ColorSet).mutedText,
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                infoStyle, composer, 0, 0, 65530
            )
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.d_2.b(emptyModifier, padding))
            // Closes the scrolling inner column, so the button below becomes a child of the outer
            // column outside the scroll area.
            composerState.end(true)

            // Bottom action button
            val buttonModifier = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.a_2.k(
                    LayoutHelpers.wrapButtonArea(cardModifier), padding, 12f, padding, padding
                ), 52f
            )
            // The button uses a shape rounded by 26 and sends clicks to onClick. Its label is
            // variant 1 of ButtonContent, the icon_picker_close text.
            val buttonShape = Shapes.rounded(26f)
            val buttonLabel = ButtonContent.secondInstance
            Buttons.button(
                onClick, buttonModifier, false, buttonShape, null, null, null, null, buttonLabel,
                composer, 805306368, 500
            )
            // Closes the outer column node opened at the start of the body.
            composerState.end(true)
        }
    }
}
