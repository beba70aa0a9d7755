// Stands for two pieces R8 merged into one class: compose ui 1.7.6's ClipKt (clip) and
// kotlin-stdlib's RangesKt (Int.coerceIn).
package C3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object h_2 {
    /** clip(shape). */
    @JvmStatic
    fun f(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    /** value.coerceIn(min, max). */
    @JvmStatic
    fun j(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}
