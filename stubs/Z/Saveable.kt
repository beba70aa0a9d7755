// Stands for compose runtime-saveable 1.7.6: LocalSaveableStateRegistry and SaveableStateRegistry
// under minified names.
package Z

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias j_2 = SaveableStateRegistry

object l_2 {
    /** LocalSaveableStateRegistry; `a(value)` provides it. */
    @JvmField val a = Q.W0_2(LocalSaveableStateRegistry)
}
