// Stands for material3 1.3.1 under renamed names: Text, Button, Surface, LocalColorScheme and
// LocalTypography, with the app's views of ColorScheme and Typography.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import N.RealCalls
import androidx.compose.ui.Modifier
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

typealias Texts = N.D2_2

/** Button; R8 dropped the interaction source. */
object Buttons {
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCalls.call(
            "androidx.compose.material3.ButtonKt", "Button", onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, null, Y.a_2.real(content), Q.s.real(composer), changed, default,
        )
    }
}

/** Surface, in the two forms R8 left; the first dropped the border. */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCalls.call(
            "androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation,
            shadowElevation, null, Y.a_2.real(content), Q.s.real(composer), changed, default,
        )
    }

    /**
     * Surface in [color] with [content]; shape, shadow and border stay at their defaults, as does
     * the content colour when [contentColor] is 0.
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?, color: Long, contentColor: Long, tonalElevation: Int, border: Any?, content: Any?,
        composer: Any?, changed: Int
    ) = Q.s.call(composer) {
        Surface(
            modifier ?: Modifier,
            color = Color(color.toULong()),
            contentColor = if (contentColor == 0L) contentColorFor(Color(color.toULong())) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            content = Y.a_2.real(content)
        )
    }
}

object ColorLocals {
    @JvmField val local = N.Y_2.a
}

typealias ColorSet = N.W_2

object TypographyLocals {
    @JvmField val local = N.I2_2.a
}

typealias TypographySet = N.H2_2
