// Stands for ui-text 1.7.6's FontWeight constants (FontWeight.Companion) under minified names.
package P0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val e = FontWeight.Medium
    @JvmField val f = FontWeight.SemiBold
    @JvmField val mediumWeight = e
    @JvmField val strongWeight = f
}
