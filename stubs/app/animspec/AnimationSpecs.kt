// Stands for compose animation-core 1.7.6's tween (AnimationSpecKt).
package app.animspec

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween as realTween

object AnimationSpecs {
    /** tween(durationMillis) with delay and easing at their defaults (mask 6). */
    @JvmStatic
    fun <T> tween(durationMillis: Int, default: Int, marker: Any?): TweenSpec<T> = realTween(durationMillis)
}
