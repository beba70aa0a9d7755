package app.actions

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the search counter changes. The results screen takes the query as it was composed, so
 * the holder is cleared here and a later visit through the tab bar starts from the screen's own
 * search.
 */
class QueryEffect(@JvmField val query: MutableState<Any?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        query.value = null
    }
}
