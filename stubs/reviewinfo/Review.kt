// Stands for play review 2.0.2: ReviewInfo (its no-op flag and confirmation intent are package-private
// there) and the ResultReceiver that completes the review flow's task. Plain stand-ins (no Play Store runs here).
package reviewinfo

import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

class ReviewRequest(@JvmField val noOp: Boolean, @JvmField val confirmationIntent: PendingIntent?)

/** Completes [source] when the review dialog reports back, whatever its result. */
class ReviewResultReceiver(handler: Handler, private val source: TaskCompletionSource<Void>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
