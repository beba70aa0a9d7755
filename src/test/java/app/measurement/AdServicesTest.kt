/*
 * Calls each MeasurementClient method and checks the result or exception it gives when no service
 * is present. It also checks from which ad services extension version TopicsRepository.create
 * returns a repository, and how a topics fetch fails.
 */
package app.measurement

import ads.topics.TopicsRepository
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.ext.SdkExtensions
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceParams
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Robolectric's ad services report measurement as disabled and have no service behind any call. */
@RunWith(RobolectricTestRunner::class)
class AdServicesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val uri = Uri.parse("https://ads.example/register")

    /**
     * Overwrites the static extension version through reflection, so code reading SdkExtensions
     * sees the chosen value; reset() sets it back to 0 after each test so the value does not carry
     * over.
     */
    private fun extensionVersion(v: Int) =
        ReflectionHelpers.setStaticField(SdkExtensions::class.java, "AD_SERVICES_EXTENSION_INT", v)

    @After
    fun reset() = extensionVersion(0)

    /**
     * assertThrows takes a plain block, so the suspend call runs under runBlocking inside it, and
     * the thrown exception must be of the given type or a subtype.
     */
    private fun fails(type: Class<out Throwable>, call: suspend () -> Any?) = assertThrows(type) { runBlocking { call() } }

    @Test
    fun measurementCalls() {
        val client = MeasurementClient(context)
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_DISABLED, runBlocking { client.getStatus() })
        fails(IllegalStateException::class.java) { client.registerSource(uri, null) }
        fails(IllegalStateException::class.java) { client.registerTrigger(uri) }
        fails(NullPointerException::class.java) { client.registerWebSources(WebSourceRequest(listOf(WebSourceParams(uri, false)), uri)) }
        fails(NullPointerException::class.java) { client.registerWebTriggers(WebTriggerRequest(listOf(WebTriggerParams(uri, false)), uri)) }
        fails(NullPointerException::class.java) {
            client.deleteRegistrations(MeasurementDeletionRequest(DeletionRequest.DELETION_MODE_ALL, DeletionRequest.MATCH_BEHAVIOR_DELETE))
        }
    }

    @Test
    fun topicsByExtensionVersion() {
        // Up to version 3 create gives null; versions 4 and 5 give a repository.
        assertNull(TopicsRepository.create(context))
        extensionVersion(3)
        assertNull(TopicsRepository.create(context))
        extensionVersion(4)
        assertNotNull(TopicsRepository.create(context))
        extensionVersion(5)
        val future = TopicsRepository.create(context)!!.fetchTopics(GetTopicsRequest("sdk", true))
        // The call runs on the main dispatcher, and the service answers from its own thread.
        repeat(300) { if (!future.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val failure = assertThrows(ExecutionException::class.java) { future.get() }
        // get() wraps the service's failure, so the message is read from the cause.
        assertEquals("Service is not available.", failure.cause!!.message)
    }
}
