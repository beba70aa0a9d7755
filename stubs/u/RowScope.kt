// Stands for compose foundation-layout 1.7.6's RowScope (RowScopeInstance) as the app's scope type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** The app's row scope: the real one that a Row or a button hands its content. */
class X_2(private val scope: RowScope) : RowScope by scope {
    companion object {
        @JvmField val a = X_2(RowScopeInstance)
        @JvmField val instance = a

        /** weight(1f, fill = true) inside [scope]. */
        @JvmStatic
        fun a(scope: X_2, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f, true) }

        @JvmStatic
        fun fillWeight(scope: X_2, modifier: Modifier): Modifier = a(scope, modifier)
    }
}
