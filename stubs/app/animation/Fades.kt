// Stands for compose animation 1.7.6's fadeIn and fadeOut (EnterExitTransitionKt).
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as realFadeIn
import androidx.compose.animation.fadeOut as realFadeOut

/** The fades with the initial and target alpha left at their defaults (mask 2). */
object Fades {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, default: Int): EnterTransition = realFadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, default: Int): ExitTransition = realFadeOut(spec)
}
