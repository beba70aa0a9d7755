package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import compat.MeasurementCompat
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps MeasurementManager callbacks as suspend calls; each call completes through a
 * receiver bound to its own continuation.
 */
class MeasurementClient(context: Context) {

    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * The inline executor runs the result callback on whatever thread the manager delivers it on,
     * with no hop to another dispatcher.
     */
    suspend fun getStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus({ it.run() }, cont.asOutcomeReceiver())
    }

    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // The delivered result is discarded; the caller only sees completion or the failure.
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerSource(uri, inputEvent, { it.run() }, cont.asOutcomeReceiver())
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any?> { cont ->
            manager.registerTrigger(trigger, { it.run() }, cont.asOutcomeReceiver())
        }
    }

    // The request is not passed on to the manager; the call always fails.
    suspend fun registerWebSources(registrationRequest: WebSourceRequest): Any? = suspendCancellableCoroutine<Any?> {
        MeasurementCompat.prepareWebSourceRequest()
        throw NullPointerException()
    }

    // The request is not passed on to the manager; the call always fails.
    suspend fun registerWebTriggers(request: WebTriggerRequest): Any? = suspendCancellableCoroutine<Any?> {
        MeasurementCompat.prepareWebTriggerRequest()
        throw NullPointerException()
    }

    // The request is not passed on to the manager; the call always fails.
    suspend fun deleteRegistrations(deletionRequest: MeasurementDeletionRequest): Any? = suspendCancellableCoroutine<Any?> {
        MeasurementCompat.prepareDeletionRequest()
        throw NullPointerException()
    }
}
