// Stands for compose material3 1.3.1 under renamed names: HorizontalDivider, Surface,
// NavigationBar and NavigationBarItem, and LocalColorScheme with a view of its ColorScheme.
package app.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private fun colorOf(packed: Long) = Color(packed.toULong())

typealias Palette = N.W_2

object PaletteLocals {
    /** LocalColorScheme, read as a [Palette]. */
    @JvmField val localPalette = N.Y_2.a
}

object Dividers {
    /** HorizontalDivider; [default] bits 0, 1, 2 leave modifier, thickness, color at their defaults. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) =
        Q.s.call(composer) {
            HorizontalDivider(
                if (default and 1 != 0) Modifier else modifier ?: Modifier,
                if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (default and 4 != 0) DividerDefaults.color else colorOf(color)
            )
        }
}

typealias Surfaces = material.Surfaces

object NavigationBars {
    /** NavigationBar in [containerColor] (packed) whose row-scoped [content] holds the items. */
    @JvmStatic
    fun bar(containerColor: Long, content: Any?, composer: Any?, changed: Int) = Q.s.call(composer) {
        NavigationBar(containerColor = colorOf(containerColor), content = Y.a_2.real(content))
    }

    /** NavigationBarItem in [scope] labelled [label], with an empty icon slot. */
    @JvmStatic
    fun item(scope: RowScope, selected: Boolean, onClick: Any?, label: String, composer: Any?, changed: Int) =
        Q.s.call(composer) {
            scope.NavigationBarItem(
                selected, { Y.a_2.fn<() -> Any?>(onClick)() }, icon = { Box(Modifier.size(24.dp)) }, label = { Text(label) }
            )
        }
}
