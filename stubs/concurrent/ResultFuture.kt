// Stands for guava's ListenableFuture (com.google.guava:listenablefuture) of a topics response.
package concurrent

typealias ResultFuture =
    com.google.common.util.concurrent.ListenableFuture<androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse>
