package iconpack.ui

import N.u0_2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star

/**
 * The detail sheet's static chip contents, created once: the labels and leading icons of the light
 * (first) and dark (second) preview-background options.
 */
object IconDetailSingletons {
    @JvmField
    val firstOptionLabel = Y.a_2(-1319446305, PaletteExtractionContent("Light", 0), false)

    @JvmField
    val firstOptionIcon = Y.a_2(1590180510, OptionIconContent(0), false)

    @JvmField
    val secondOptionLabel = Y.a_2(-2043416702, PaletteExtractionContent("Dark", 0), false)

    @JvmField
    val secondOptionIcon = Y.a_2(866210109, OptionIconContent(1), false)
}

/** kind 0 draws the outlined star of the light option, any other kind the filled star of the dark one. */
class OptionIconContent(@JvmField val kind: Int) : Function2<Q.n_2, Int, Unit> {
    override fun invoke(composer: Q.n_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && (composer as Q.s).x()) {
            (composer as Q.s).L()
            return
        }
        u0_2.b(
            if (kind == 0) Icons.Outlined.Star else Icons.Filled.Star,
            null,
            androidx.compose.foundation.layout.d_2.f(c0.l_2.a, 18f),
            0L,
            composer,
            432,
            8,
        )
    }
}
