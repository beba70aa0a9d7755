/*
 * Helpers for showing weather. mapWeatherCode turns a numeric code into condition text and an icon
 * key, and getWidgetIconName turns that key into a widget drawable name. The file also creates a
 * state holder and keeps one holder per view in its tag.
 */
package app.weather

import Q.U_2

import android.view.View

import androidx.compose.runtime.MutableState

fun createStateFlow(): MutableState<Any?> {
    return Q.e_2.L(Unit, U_2.c)
}

fun mapWeatherCode(code: Int, temperature: Double): WeatherData {
    // Codes not listed here, including -1, become "Unknown" with the cloud icon. For example, 63
    // gives "Rain" with "rainy".
    val (conditionText, iconRes) = when (code) {
        0 -> "Clear sky" to "sunny"
        1 -> "Mainly clear" to "sunny"
        2 -> "Partly cloudy" to "partly_cloudy"
        3 -> "Overcast" to "cloud"
        45, 48 -> "Foggy" to "foggy"
        51, 53, 55 -> "Drizzle" to "rainy_light"
        56, 57 -> "Freezing drizzle" to "rainy_light"
        61, 63, 65 -> "Rain" to "rainy"
        66, 67 -> "Freezing rain" to "rainy"
        71, 73, 75 -> "Snow" to "snowy"
        77 -> "Snow grains" to "snowy"
        80, 81, 82 -> "Rain showers" to "rainy"
        85, 86 -> "Snow showers" to "snowy"
        95 -> "Thunderstorm" to "thunderstorm"
        96, 99 -> "Thunderstorm with hail" to "thunderstorm"
        else -> "Unknown" to "cloud"
    }
    return WeatherData(temperature, code, conditionText, iconRes)
}

/** Returns the holder stored in the view's tag, creating and storing one if absent. */
fun getOrCreateTagHolder(view: View): w1.a_2 {
    // If another kind of object is stored under this tag id, the cast throws.
    var tag = view.getTag(2131361973) as w1.a_2?
    if (tag == null) {
        tag = w1.a_2()
        view.setTag(2131361973, tag)
    }
    return tag
}

fun getWidgetIconName(iconRes: String): String {
    // Unknown keys fall back to the cloud icon, matching mapWeatherCode's default.
    return when (iconRes) {
        "thunderstorm" -> "widget_ic_thunderstorm"
        "rainy_light" -> "widget_ic_rainy_light"
        "cloud" -> "widget_ic_cloud"
        "foggy" -> "widget_ic_foggy"
        "rainy" -> "widget_ic_rainy"
        "snowy" -> "widget_ic_snowy"
        "sunny" -> "widget_ic_sunny"
        "partly_cloudy" -> "widget_ic_partly_cloudy"
        else -> "widget_ic_cloud"
    }
}
