// Stands for compose foundation-layout 1.7.6's PaddingKt and aspectRatio under a minified name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all). */
    @JvmStatic
    fun h(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the [default] mask: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, default: Int) =
        i(modifier, if (default and 1 != 0) 0f else horizontal, if (default and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with the [default] mask, one bit per side in that order. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int) = k(
        modifier, if (default and 1 != 0) 0f else start, if (default and 2 != 0) 0f else top,
        if (default and 4 != 0) 0f else end, if (default and 8 != 0) 0f else bottom
    )

    /** aspectRatio(1f): a square. */
    @JvmStatic
    fun d(modifier: Modifier) = modifier.aspectRatio(1f)
}
