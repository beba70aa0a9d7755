// Stands for androidx.compose.runtime (Compose runtime 1.7.6) under renamed names.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias ComposerState = Q.s
typealias ComposerApi = Q.s
typealias MutableStateValue = MutableState<Any?>
typealias StateValue = State<Any?>

/** Updater.set under its renamed name. */
object NodeUpdater {
    @JvmStatic
    fun update(composer: Any?, setter: Any?, value: Any?) = Q.e_2.T(composer, setter, value)
}
