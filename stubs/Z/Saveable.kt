// Stands for compose runtime-saveable 1.7.6: LocalSaveableStateRegistry under a
// minified name.
package Z

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object l_2 {
    /** LocalSaveableStateRegistry; `a(value)` provides it. */
    @JvmField val a = Q.W0_2(LocalSaveableStateRegistry)
}
