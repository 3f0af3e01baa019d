package app.weather

import com.weather.network.rsp.weather.WeatherInfo

/**
 * Stand-in for the weather module's repository (the `com.weather` module is not in the first
 * commit): it holds no fetched weather, so [fetchWeather] answers null and the splash shows its
 * no-weather state.
 */
class WeatherRepository {
    fun fetchWeather(): WeatherInfo? = null
}
