// Stands for ui-graphics 1.7.6: Color.Black (u_2.b), Color(long) (packed) and
// RectangleShape (M_2).
package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object u_2 {
    val b: Color = Color.Black
}

object M_2 {
    @JvmField val a: Shape = RectangleShape

    /** Color(0xAARRGGBB), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
