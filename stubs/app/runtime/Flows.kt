// Stands for compose runtime 1.7.6's StateFlow.collectAsState, as a MutableState the app's content
// classes take.
package app.runtime

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

object Flows {
    /** A state holding [flow]'s value, kept current while the caller stays composed. */
    @JvmStatic
    fun collect(flow: StateFlow<*>, composer: Any?): MutableState<Any?> = Q.s.call(composer) {
        val state = remember(flow) { mutableStateOf<Any?>(flow.value) }
        LaunchedEffect(flow) { flow.collect { state.value = it } }
        state
    }
}
