// Stands for material-icons-core 1.6.0's Icons.Filled.Refresh (the restore-purchases icon).
package A3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun P(): ImageVector = Icons.Filled.Refresh
}
