/*
 * Points WeatherRepository's API URL at a MockWebServer through shared preferences. The tests then
 * check how WeatherFetcher.fetch maps a reply, caches it and falls back on failure, how the last
 * location is taken from the cache, and how weather codes map to text and icon names.
 */
package app.weather

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = MockWebServer()

    @Before
    fun pointAtServer() {
        server.start()
        // commit() writes before returning, so the URL is in place before any fetch reads it.
        context.getSharedPreferences(WeatherRepository.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(WeatherRepository.KEY_API_URL, "http://${server.hostName}:${server.port}/v1/forecast?").commit()
    }

    @After
    fun stop() = server.shutdown()

    private fun fetch() = runBlocking { WeatherFetcher(context).fetch() }

    @Test
    fun replyIsMappedAndCachedAndALaterFailureGivesTheCachedReading() {
        // Responses are served in enqueue order: the first fetch gets the reading and the second
        // gets the 500.
        server.enqueue(MockResponse().setBody("""{"current":{"temperature_2m":12.5,"weather_code":63}}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        val rain = WeatherData(12.5, 63, "Rain", "rainy")
        assertEquals(rain, fetch())
        // No location permission: the default coordinates are asked for.
        val url = server.takeRequest().requestUrl!!
        assertEquals(51.5074, url.queryParameter("latitude")!!.toDouble(), 1e-4)
        assertEquals(-0.1278, url.queryParameter("longitude")!!.toDouble(), 1e-4)
        assertEquals("temperature_2m,weather_code", url.queryParameter("current"))
        // The 500 reply yields the reading cached by the first fetch.
        assertEquals(rain, fetch())
    }

    @Test
    fun failureWithNothingCachedGivesTheDefault() {
        server.enqueue(MockResponse().setBody("""{"current":{"temperature_2m":"warm"}}"""))
        // A non-numeric temperature with no weather_code counts as a failure, and with nothing
        // cached the result is DEFAULT.
        assertEquals(WeatherData.DEFAULT, fetch())
    }

    @Test
    fun withoutPermissionTheCachedLocationIsUsed() {
        // The location cached here is what getLastLocation returns when no location permission is
        // granted.
        WeatherRepository.cacheWeather(context, 48.85, 2.35, 20.0, 1)
        val (lat, lon) = runBlocking { WeatherRepository.getLastLocation(context) }
        assertEquals(48.85, lat, 1e-5)
        assertEquals(2.35, lon, 1e-5)
    }

    @Test
    fun codesAndIcons() {
        assertEquals(WeatherData(1.0, 0, "Clear sky", "sunny"), mapWeatherCode(0, 1.0))
        assertEquals("Foggy" to "foggy", mapWeatherCode(48, 0.0).let { it.conditionText to it.iconRes })
        assertEquals("Freezing drizzle", mapWeatherCode(57, 0.0).conditionText)
        assertEquals("Thunderstorm with hail", mapWeatherCode(99, 0.0).conditionText)
        assertEquals("Unknown" to "cloud", mapWeatherCode(-1, 0.0).let { it.conditionText to it.iconRes })
        assertEquals("widget_ic_partly_cloudy", getWidgetIconName(mapWeatherCode(2, 0.0).iconRes))
        assertEquals("widget_ic_rainy_light", getWidgetIconName("rainy_light"))
        // "hail" maps to the cloud widget icon rather than to a name built from "hail".
        assertEquals("widget_ic_cloud", getWidgetIconName("hail"))
    }
}
