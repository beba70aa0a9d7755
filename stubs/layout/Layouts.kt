// Stands for compose foundation-layout 1.7.6 under renamed names: the Column and Row measure
// policies, Arrangement, Spacer and the window-inset paddings.
package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

typealias ColumnPolicies = u.t_2
typealias RowPolicies = u.V_2
typealias Arrangements = u.j_2

/** Arrangement.spacedBy([space] dp). */
fun SpacedArrangement(space: Int) = u.g_2(space.toFloat())

object LayoutHelpers {
    @JvmStatic
    fun spacer(composer: Any?, modifier: Modifier) = u.c_2.b(composer, modifier)

    /** Keeps the scrolling area below the status bar (the activity draws edge to edge). */
    @JvmStatic
    fun wrapScrollArea(modifier: Modifier) = modifier.statusBarsPadding()

    /** Keeps the bottom button above the navigation bar. */
    @JvmStatic
    fun wrapButtonArea(modifier: Modifier) = modifier.navigationBarsPadding()
}
