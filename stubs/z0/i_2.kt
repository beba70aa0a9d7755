// Stands for compose ui 1.7.6's ContentScale constants (ContentScale.Companion).
package z0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
}
