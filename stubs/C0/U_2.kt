// Stands for compose foundation 1.7.6: the content lambda of LazySaveableStateHolderProvider, which
// gives the holder its SaveableStateHolder and runs the content with the holder.
package C0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

class U_2(kind: Int, private val holder: x.M_2, private val content: Y.a_2) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = Q.s.wrap(composer)
        if ((changed as Int and 3) == 2 && c.x()) {
            c.L()
        } else {
            val remember: @Composable () -> SaveableStateHolder = { rememberSaveableStateHolder() }
            holder.wrappedHolder = (remember as (Any?, Any?) -> SaveableStateHolder)(c.composer, 0)
            content(holder, c, 0)
        }
        return Unit
    }
}
