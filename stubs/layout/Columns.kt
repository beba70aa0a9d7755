// Stands for compose foundation-layout 1.7.6's Column.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import Y.a_2.Companion.real

object Columns {
    /** Column spacing its children by [spacing] dp. */
    @JvmStatic
    fun column(modifier: Modifier?, spacing: Float, content: Any?, composer: Any?) = Q.s.call(composer) {
        Column(modifier ?: Modifier, Arrangement.spacedBy(spacing.dp)) { real<@Composable () -> Unit>(content)() }
    }
}
