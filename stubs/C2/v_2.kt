// Stands for material-icons 1.6.0: the cache of Icons.Outlined.ContentCopy (material-icons-extended,
// built by the app) and Icons.Rounded.Favorite.
package C2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object v_2 {
    @JvmField var a_3: ImageVector? = null

    @JvmStatic
    fun D(): ImageVector = Icons.Rounded.Favorite
}
