// Stands for ads-adservices 1.0.0-beta05: TopicsManager.getTopics under the name TopicsRepository calls.
package ads.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.TopicsManager

internal suspend fun TopicsManager.fetch(request: GetTopicsRequest) = getTopics(request)
