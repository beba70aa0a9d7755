// Stands for ads-adservices 1.0.0-beta05: TopicsManagerApi33Ext5Impl / Ext4Impl (R8 merged them;
// their constructors take a Context there).
package adtopics

import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import android.adservices.topics.TopicsManager as PlatformTopicsManager

/**
 * TopicsManagerImplCommon over the platform manager. [kind] 0 is the extension 4 form; 1 is the
 * extension 5 form, which also forwards the request's shouldRecordObservation.
 */
class TopicsManagerWrapper private constructor(private val kind: Int, private val platform: PlatformTopicsManager) :
    TopicsManagerImplCommon(platform) {

    constructor(manager: PlatformTopicsManager?, kind: Int) : this(kind, requireNotNull(manager))

    override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
        if (kind != 1) return super.getTopics(request)
        val platformRequest = android.adservices.topics.GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build()
        val response = suspendCancellableCoroutine { cont ->
            platform.getTopics(platformRequest, Runnable::run, cont.asOutcomeReceiver())
        }
        return GetTopicsResponse(response.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) })
    }
}
