// Stands for material3 1.3.1's LocalColorScheme (Y_2) and LocalTypography (I2_2), with the app's
// views of ColorScheme (W_2) and Typography (H2_2) under every field name the app reads them by
// (the material.* and app.material.* names are typealiases of these).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography

object Y_2 {
    @JvmField val a = Q.W0_2(LocalColorScheme) { W_2(it as ColorScheme) }
}

/**
 * ColorScheme fields by declaration order: a primary, k onTertiary, q onSurface, s onSurfaceVariant
 * (= mutedText); by name: cardColor surfaceVariant, secondaryCardColor secondaryContainer,
 * dividerColor outlineVariant, surfaceColor surface.
 */
class W_2(scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val k: Long = scheme.onTertiary.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val mutedText: Long = s
    @JvmField val cardColor: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val secondaryCardColor: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val dividerColor: Long = scheme.outlineVariant.value.toLong()
    @JvmField val surfaceColor: Long = scheme.surface.value.toLong()
}

object I2_2 {
    @JvmField val a = Q.W0_2(LocalTypography) { H2_2(it as Typography) }
}

/** Typography fields by declaration order: c displaySmall, h titleMedium, j bodyLarge, k bodyMedium,
 *  l bodySmall, m labelLarge, o labelSmall; by name: headlineStyle, bodyStyle, titleStyle. */
class H2_2(t: Typography) {
    @JvmField val headlineStyle = t.headlineSmall
    @JvmField val bodyStyle = t.bodyMedium
    @JvmField val titleStyle = t.titleMedium
    @JvmField val c = t.displaySmall
    @JvmField val h = t.titleMedium
    @JvmField val j = t.bodyLarge
    @JvmField val k = t.bodyMedium
    @JvmField val l = t.bodySmall
    @JvmField val m = t.labelLarge
    @JvmField val o = t.labelSmall
}
