// Stands for material-icons-core 1.6.0's Icons.Rounded.FavoriteBorder cache (e) and, merged into the
// same class by R8, a material3 1.3.1 settings row (j): icon, title, whole row clickable.
package B6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmField var e: ImageVector? = null

    /** The settings row; mask bit 4 defaults [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(icon: ImageVector, title: String, modifier: Modifier?, onClick: () -> Any?, composer: Any?, changed: Int, default: Int) {
        val m = if (default and 4 != 0 || modifier == null) Modifier else modifier
        val row: @Composable () -> Unit = {
            Row(
                m.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.width(16.dp))
                Text(title, style = MaterialTheme.typography.bodyLarge)
            }
        }
        (row as (Any?, Any?) -> Any?)(Q.s.real(composer), 0)
    }
}
