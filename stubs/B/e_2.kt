// Stands for compose foundation 1.7.6's RoundedCornerShapeKt under a minified name.
package B

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape([radius] dp). */
    @JvmStatic
    fun a(radius: Float) = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun rounded(radius: Float) = a(radius)
}
