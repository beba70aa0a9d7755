// Stands for ui-text 1.7.6's TextAlign (a value class) built from its int value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): 3 is Center. */
fun g_2(value: Int): TextAlign = TextAlign(value)
