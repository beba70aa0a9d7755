// Stands for compose foundation 1.7.6: the init lambda of LazySaveableStateHolderProvider's
// rememberSaveable, a fresh holder with nothing restored.
package S2

import androidx.compose.runtime.saveable.SaveableStateRegistry

class b_2(private val parentRegistry: SaveableStateRegistry?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = x.M_2(parentRegistry, emptyMap())
}
