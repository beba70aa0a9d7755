// Stands for compose foundation 1.7.6's ScrollKt (rememberScrollState, verticalScroll) under a
// renamed name.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object ScrollSupport {
    /** rememberScrollState(0). */
    @JvmStatic
    fun rememberScroll(composer: Any?): ScrollState = Q.s.call(composer) { rememberScrollState() }

    /** verticalScroll(state). */
    @JvmStatic
    fun scrollVertically(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)
}
