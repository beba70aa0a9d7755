// Stands for compose foundation 1.7.6: LazySaveableStateHolder (file-private there) and its saver's
// save and restore lambdas, under minified names.
package x

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue

/**
 * A registry over the restored values that also holds state per key through [wrappedHolder]; the
 * keys composed before are dropped from the holder when the state is saved.
 */
class M_2(private val wrappedRegistry: SaveableStateRegistry) :
    SaveableStateRegistry by wrappedRegistry, SaveableStateHolder {

    constructor(parentRegistry: SaveableStateRegistry?, restoredValues: Map<String, List<Any?>>?) :
        this(SaveableStateRegistry(restoredValues) { parentRegistry?.canBeSaved(it) ?: true })

    var wrappedHolder by mutableStateOf<SaveableStateHolder?>(null)

    private val previouslyComposedKeys = mutableSetOf<Any>()

    override fun performSave(): Map<String, List<Any?>> {
        wrappedHolder?.let { holder -> previouslyComposedKeys.forEach { holder.removeState(it) } }
        return wrappedRegistry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        requireNotNull(wrappedHolder).SaveableStateProvider(key, content)
        DisposableEffect(key) {
            previouslyComposedKeys.remove(key)
            onDispose { previouslyComposedKeys.add(key) }
        }
    }

    override fun removeState(key: Any) = requireNotNull(wrappedHolder).removeState(key)
}

/** The saver's restore lambda: a holder over the restored values. */
class K(private val parentRegistry: SaveableStateRegistry?, kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(restored: Any?): Any? = M_2(parentRegistry, restored as Map<String, List<Any?>>)
}

/** The saver's save lambda: the holder's saved values, or null when there are none. */
class L : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, holder: Any?): Any? = (holder as M_2).performSave().ifEmpty { null }

    companion object {
        @JvmField val a = L()
    }
}
