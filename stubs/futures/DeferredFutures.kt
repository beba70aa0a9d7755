// Stands for ads-adservices-java 1.0.0-beta05: Deferred.asListenableFuture (CoroutineAdapter.kt, internal
// there), on androidx.concurrent's CallbackToFutureAdapter.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

object DeferredFutures {
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> asFuture(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion {
            when (it) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(it)
            }
        }
        "Deferred.asListenableFuture"
    }
}
