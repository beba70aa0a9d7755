/*
 * One weather reading; DEFAULT, with code -1, stands for no data.
 */
package app.weather

data class WeatherData(
    val temperature: Double,
    val weatherCode: Int,
    val conditionText: String,
    val iconRes: String
) {
    companion object {
        val DEFAULT = WeatherData(0.0, -1, "--", "cloud")
    }
}
