// Stands for androidx.core 1.13.1 (core-ktx): ContinuationOutcomeReceiver, reached through asOutcomeReceiver.
package outcome

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

fun <R, E : Throwable> ContinuationReceiver(continuation: Continuation<R>): OutcomeReceiver<R, E> =
    continuation.asOutcomeReceiver()
