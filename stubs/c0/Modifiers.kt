// Stands for compose ui 1.7.6 under minified names: Modifier and its Companion, materializeModifier
// (ComposedModifierKt) and Alignment.Companion.
package c0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier.Companion, the empty modifier: every Modifier member is the companion's. */
object l_2 : Modifier by Modifier {
    val a: l_2 get() = this
    val instance: l_2 get() = this
    val INSTANCE: l_2 get() = this
}

/** Composer.materialize(modifier): the modifier a node is given. */
object a_2 {
    @JvmStatic
    fun c(composer: Any?, modifier: Modifier): Modifier =
        Q.s.real(composer).materialize(if (modifier === l_2) Modifier else modifier)

    @JvmStatic
    fun materialize(composer: Any?, modifier: Modifier) = c(composer, modifier)
}

/** Alignment.Companion. */
object b_2 {
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val s: Alignment.Vertical = Alignment.Top
    @JvmField val t: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val u: Alignment.Vertical = Alignment.Bottom
    @JvmField val v: Alignment.Horizontal = Alignment.Start
    @JvmField val w: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val columnAlignment = v
    @JvmField val rowAlignment = s
    @JvmField val start = v
}
