package location

import com.weather.model.City

/** The city the weather is shown for while none has been located or chosen (the one `CityLocator`'s notes name). */
object CityDefaults {
    private val city = City("United States", "US", 30.2672, -97.7431, "Austin", "Texas", "Austin", "Texas", "America/Chicago")

    fun getDefaultCity(): City = city
}
