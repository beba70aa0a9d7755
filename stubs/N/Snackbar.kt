// Stands for material3 1.3.1's SnackbarHostState and its showSnackbar(message).
package N

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/** The app's snackbar host state: the real one, shown through [b]. */
class a2_2(@JvmField val state: SnackbarHostState = SnackbarHostState()) {
    companion object {
        /** showSnackbar(message); the message comes from the app's raw MutableState, so it is taken as Any. */
        @JvmStatic
        suspend fun b(host: a2_2, message: Any): SnackbarResult = host.state.showSnackbar(message as String)
    }
}
