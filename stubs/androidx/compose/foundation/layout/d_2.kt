// Stands for compose foundation-layout 1.7.6's SizeKt under a minified name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    /** fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize(). */
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    /** height([height] dp). */
    @JvmStatic
    fun b(modifier: Modifier, height: Float) = modifier.height(height.dp)

    /** size([size] dp). */
    @JvmStatic
    fun f(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /** Modifier.width([width] dp). */
    @JvmStatic
    fun i(width: Float) = Modifier.width(width.dp)
}
