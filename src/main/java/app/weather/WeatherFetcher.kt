/*
 * Fetches the current temperature and weather code for the last known location, maps them to
 * WeatherData and caches them. If any step fails, it returns the last cached reading instead.
 * WeatherRepository supplies the location, endpoint, HTTP client and storage.
 */
package app.weather

import android.content.Context
import android.util.Log

import okhttp3.Request

import org.json.JSONObject

class WeatherFetcher(private val context: Context) {
    suspend fun fetch(): WeatherData {
        return try {
            val (lat, lon) = WeatherRepository.getLastLocation(context)

            // The query is appended with no separator, so the endpoint must already end in '?' or
            // '&'.
            val url = buildString {
                append(WeatherRepository.getApiUrl(context))
                append("latitude=$lat&longitude=$lon")
                append("&current=temperature_2m,weather_code")
            }

            val request = Request.Builder().url(url).build()
            // execute() blocks the calling thread even though fetch is a suspend function.
            val response = WeatherRepository.httpClient.newCall(request).execute()

            response.use {
                val body = response.body?.string() ?: throw Exception("Empty response")
                val json = JSONObject(body)
                val current = json.getJSONObject("current")
                val temp = current.getDouble("temperature_2m")
                val code = current.getInt("weather_code")

                val result = mapWeatherCode(code, temp)

                // The cache is written only after both fields parse, so a malformed response
                // leaves the old cache intact.
                WeatherRepository.cacheWeather(context, lat, lon, temp, code)

                result
            }
        } catch (e: Exception) {
            Log.e("WeatherRepo", "Failed to fetch weather", e)
            val prefs = context.getSharedPreferences(
                WeatherRepository.PREFS_NAME,
                Context.MODE_PRIVATE
            )
            val temp = prefs.getFloat(WeatherRepository.KEY_TEMPERATURE, 0f).toDouble()
            val code = prefs.getInt(WeatherRepository.KEY_WEATHER_CODE, -1)

            // A stored code of -1, which is the default when nothing was ever cached, yields
            // WeatherData.DEFAULT rather than a zero-degree reading.
            if (code >= 0) mapWeatherCode(code, temp) else WeatherData.DEFAULT
        }
    }
}
