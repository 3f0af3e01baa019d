package events

/** Posted on the event bus when the city could not be located ([code] as `CityLocator` reports it). */
data class LocationErrorEvent(val code: Int, val msg: String)
