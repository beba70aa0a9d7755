/*
 * Shared store for the weather feature. One SharedPreferences file holds the last coordinates, the
 * last reading, the fetch time and an optional endpoint override, and one OkHttp client serves all
 * requests. getLastLocation asks the fused location provider for a current fix when coarse
 * location is granted, and otherwise returns the stored coordinates. cacheWeather writes the
 * coordinates and reading that later calls read back, including the fetcher's failure fallback.
 */
package app.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.OkHttpClient

import kotlin.coroutines.resume

object WeatherRepository {
    const val PREFS_NAME = "widget_weather_prefs"
    const val KEY_LATITUDE = "latitude"
    const val KEY_LONGITUDE = "longitude"
    const val KEY_TEMPERATURE = "temperature"
    const val KEY_WEATHER_CODE = "weather_code"
    const val KEY_LAST_FETCH = "last_fetch"
    const val KEY_API_URL = "api_url"

    /**
     * A single client is shared across calls so that its connection pool and threads are reused.
     */
    val httpClient = OkHttpClient()
    suspend fun getLastLocation(context: Context): Pair<Double, Double> {
        // Without coarse location permission, the provider is never queried.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return getCachedLocation(context)
        }

        return try {
            // Bridges the Task callbacks into the coroutine. A failure resumes with null instead
            // of throwing, so it takes the stored-coordinate path below.
            val loc = suspendCancellableCoroutine<Location?> { cont ->
                val client = LocationServices.getFusedLocationProviderClient(context)
                val cancellationToken = CancellationTokenSource()
                client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellationToken.token)
                    .addOnSuccessListener { location -> cont.resume(location) }
                    .addOnFailureListener { cont.resume(null) }
                // Cancelling the coroutine also cancels the pending location request.
                cont.invokeOnCancellation { cancellationToken.cancel() }
            }
            // A null fix, whether none was available or the request failed, also falls back to the
            // stored coordinates.
            if (loc != null) Pair(loc.latitude, loc.longitude)
            else getCachedLocation(context)
        } catch (e: SecurityException) {
            // Covers permission being revoked between the check above and the request.
            getCachedLocation(context)
        }
    }

    /**
     * The forecast endpoint, up to its query: a stored [KEY_API_URL] replaces the Open-Meteo one.
     */
    fun getApiUrl(context: Context): String =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_API_URL, null)
            ?: "https://api.open-meteo.com/v1/forecast?"

    /**
     * Coordinates are stored as floats. If nothing is stored, the defaults 51.5074 and -0.1278 are
     * returned.
     */
    fun getCachedLocation(context: Context): Pair<Double, Double> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return Pair(
            prefs.getFloat(KEY_LATITUDE, 51.5074f).toDouble(),
            prefs.getFloat(KEY_LONGITUDE, -0.1278f).toDouble()
        )
    }

    fun cacheWeather(
        context: Context,
        latitude: Double,
        longitude: Double,
        temperature: Double,
        weatherCode: Int
    ) {
        // All values go into one edit, which apply() writes asynchronously. The doubles are
        // narrowed to floats, so readers get float precision back.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putFloat(KEY_LATITUDE, latitude.toFloat())
            .putFloat(KEY_LONGITUDE, longitude.toFloat())
            .putFloat(KEY_TEMPERATURE, temperature.toFloat())
            .putInt(KEY_WEATHER_CODE, weatherCode)
            .putLong(KEY_LAST_FETCH, System.currentTimeMillis())
            .apply()
    }
}
