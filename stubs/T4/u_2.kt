// Stands for material-icons-core 1.6.0's Icons.Filled.Share (the share-request icon).
package T4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object u_2 {
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Share
}
