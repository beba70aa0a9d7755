// Stands for compose foundation 1.7.6's Modifier.clickable.
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import Y.a_2.Companion.fn

object Clicks {
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Any?): Modifier = modifier.clickable { fn<() -> Any?>(onClick)() }
}
