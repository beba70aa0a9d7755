// Stands for androidx.compose.runtime (Compose runtime 1.7.6) under the app.runtime names.
package app.runtime

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

typealias UiComposer = Q.s
typealias UiComposerImpl = Q.s
typealias LocalKey = Q.W0_2
typealias IntState = IntStateImpl

/** A MutableIntState read and written through plain functions. */
class IntStateImpl(@JvmField val state: MutableIntState) {
    fun getIntValue(): Int = state.intValue
    fun setIntValue(value: Int) {
        state.intValue = value
    }
}

object ComposerDefaults {
    @JvmField val EMPTY = Q.m_2.a
}

object ComposeOps {
    @JvmStatic
    fun setNodeValue(composer: Any?, setter: Any?, value: Any?) = Q.e_2.T(composer, setter, value)

    /** LaunchedEffect(key) running [block], a suspend (CoroutineScope) block. */
    @JvmStatic
    fun launchedEffect(composer: Any?, block: Any?, key: Int) =
        Q.s.call(composer) { LaunchedEffect(key, Y.a_2.fn<suspend CoroutineScope.() -> Unit>(block)) }
}
