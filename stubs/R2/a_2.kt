// Stands for compose runtime-saveable 1.7.6: rememberSaveable(inputs, saver, key, init) with the
// explicit composer, under minified names.
package R2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object a_2 {
    /** rememberSaveable; [default] bit 2 (the key, which R8 dropped) is always set: the key is the group's. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d0(inputs: Array<Any?>, saver: Any, init: () -> Any?, composer: Any?, changed: Int, default: Int): Any {
        val body: @Composable () -> Any = { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }
        return (body as (Any?, Any?) -> Any)(Q.s.real(composer), changed)
    }
}
