/*
 * Builds a Topics repository from the platform TopicsManager system service, picked by the SDK
 * extension level, and exposes the suspend getTopics call as a ListenableFuture. The create
 * factory wraps the service in TopicsManagerWrapper with argument 1 for extension version 5 or
 * higher and argument 0 for exactly 4. It returns null when neither applies.
 */
package ads.topics

import adinfo.SdkExtensions
import adtopics.TopicsManagerWrapper
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import com.google.common.util.concurrent.ListenableFuture
import futures.DeferredFutures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsRepository(val topicsManager: androidx.privacysandbox.ads.adservices.topics.TopicsManager) {

    fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
        // Each call starts a coroutine in a new scope on the main dispatcher; the scope is not
        // kept, so nothing in this class can cancel it, and the resulting Deferred is handed to
        // DeferredFutures.asFuture for callers.
        val future = CoroutineScope(Dispatchers.Main).async {
            topicsManager.getTopics(request)
        }
        return DeferredFutures.asFuture(future)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsRepository? {
            // SdkExtensions is only queried from API 30; older devices count as version 0 and fall
            // to the else branch, which gives null.
            val version = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getVersion() else 0
            return when {
                version >= 5 -> {
                    val sdkManager = context.getSystemService(
                            TopicsManager::class.java
                        )
                    TopicsManagerWrapper(sdkManager, 1)
                }
                (if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getVersion() else 0) == 4 -> {
                    val sdkManager =
                        context.getSystemService(TopicsManager::class.java)
                    TopicsManagerWrapper(sdkManager, 0)
                }
                else -> {
                    null
                }
            }.let {
                val repository =
                    if (it == null) {
                        null
                    } else {
                        TopicsRepository(it)
                    }
                return repository
            }
        }
    }
}
