// Stands for material3 1.3.1 under renamed names: Text, Button, Surface, LocalColorScheme and
// LocalTypography, with the app's views of ColorScheme and Typography.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import N.RealCalls
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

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

/** Surface; R8 dropped the border. */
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
}

object ColorLocals {
    @JvmField val local = Q.W0_2(LocalColorScheme) { ColorSet(it as ColorScheme) }
}

class ColorSet(scheme: ColorScheme) {
    @JvmField val mutedText: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val cardColor: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val secondaryCardColor: Long = scheme.secondaryContainer.value.toLong()
}

object TypographyLocals {
    @JvmField val local = Q.W0_2(LocalTypography) { TypographySet(it as Typography) }
}

class TypographySet(t: Typography) {
    @JvmField val headlineStyle = t.headlineSmall
    @JvmField val bodyStyle = t.bodyMedium
    @JvmField val titleStyle = t.titleMedium
}
