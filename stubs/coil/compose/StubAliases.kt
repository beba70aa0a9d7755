// Stands for coil-compose 2.7.0's facades SingletonAsyncImageKt (AsyncImage) and UtilsKt (the
// onState and transform lambdas); the typealiases take the facade names for the app's calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.compose

import N.RealCalls
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

typealias SingletonAsyncImageKt = AsyncImageCalls
typealias UtilsKt = ImageStateCalls

object AsyncImageCalls {
    /** AsyncImage with the singleton ImageLoader; all twelve parameters, the app's masks. */
    @JvmStatic
    fun AsyncImage_gl8XCv8(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        clipToBounds: Boolean, modelEqualityDelegate: EqualityDelegate?, composer: Any?, changed: Int, changed1: Int,
        default: Int,
    ) {
        RealCalls.call(
            "coil.compose.SingletonAsyncImageKt", "AsyncImage-gl8XCv8", model, contentDescription, modifier, transform,
            onState, alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate,
            Q.s.real(composer), changed, changed1, default,
        )
    }
}

object ImageStateCalls {
    /** The onStateOf(onLoading, onSuccess, onError) lambda applied to [state]. */
    @JvmStatic
    fun c(
        onLoading: ((AsyncImagePainter.State) -> Unit)?, onSuccess: ((AsyncImagePainter.State) -> Unit)?,
        onError: ((AsyncImagePainter.State) -> Unit)?, state: AsyncImagePainter.State,
    ): Any? = onStateOf(onLoading, onSuccess, onError)?.invoke(state)

    /** The transformOf(placeholder, error, fallback) lambda applied to [state]. */
    @JvmStatic
    fun b(placeholder: Painter?, error: Painter?, fallback: Painter?, state: AsyncImagePainter.State): Any? =
        transformOf(placeholder, error, fallback)(state)
}
