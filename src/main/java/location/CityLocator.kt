/*
 * Finds the device's current city and keeps the chosen city in preferences. startPositionUpdates
 * either asks the location provider for one fix, reverse-geocodes it with the platform Geocoder
 * and pairs it with a city from the location API, or, when getPermission returns less than 3, uses
 * only the API city. Results go through PositionCallback, which saves the city unless the request
 * is automatic and sends errors both to the caller and to the application event bus. The companion
 * getters read the saved names and coordinates back, falling back to CityDefaults when nothing is
 * saved.
 */
package location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import app.AppContextHolder
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.tencent.mmkv.MMKV
import com.weather.model.City
import com.weather.model.LocationCity
import com.weather.network.req.LocationReq
import events.LocationErrorEvent
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import prefs.PrefsHelper
import provider.LocationProvider

/**
 * Each instance owns its own LocationProvider, and startPositionUpdates creates a new instance for
 * every request.
 */
class CityLocator {
    private var locationProvider: LocationProvider = LocationProvider()

    /**
     * In onCityFound, the second city is the API city when one was fetched, otherwise the same
     * city again. onLocationFound is used only when geocoding yields neither a city name nor an
     * admin name.
     */
    interface LocationCallback {
        fun onCityFound(city: City, gpsCity: City)
        fun onError(code: Int, msg: String)
        fun onLocationFound(city: String, longitude: Double, latitude: Double)
    }

    /**
     * With a null callback the error is only logged.
     */
    private fun reportError(callback: LocationCallback?, code: Int, msg: String) {
        "CityLocator onGetCurrentLocationError code=$code, msg=$msg".logErrorWithTag("g")
        callback?.onError(code, msg)
    }

    /**
     * The raw fix is saved under the gps keys before any lookup, so it is stored even if both
     * lookups fail. Each async is awaited before the next one starts, so the Geocoder and the API
     * lookup run one after the other, not in parallel, and the callbacks run on the Main
     * dispatcher.
     */
    private fun startGeocoder(location: Location, callback: LocationCallback?) {
        CoroutineScope(Dispatchers.Main).launch {
            PrefsHelper.putDouble("key_gps_location_lon", location.longitude)
            PrefsHelper.putDouble("key_gps_location_lat", location.latitude)
            " latitude=${location.latitude}".logDebugWithTag("g")

            var locationReq: LocationReq? = null
            val awaitGeocoder = async(Dispatchers.IO) {
                try {
                    // Only the first address is requested, and its names come back in English.
                    val addresses = Geocoder(AppContextHolder.getApplication(), Locale.ENGLISH)
                        .getFromLocation(location.latitude, location.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses[0]
                        if (address != null) {
                            val countryName = address.countryName
                            val adminArea = address.adminArea
                            val locality = address.locality
                            val subLocality = address.subLocality
                            // Country and admin area must be present: a null one throws at !! and
                            // the catch below leaves locationReq null. A missing locality or
                            // sub-locality becomes an empty string.
                            locationReq = LocationReq(
                                location.latitude,
                                location.longitude,
                                countryName!!,
                                adminArea!!,
                                locality ?: "",
                                subLocality ?: ""
                            )
                            " location.latitude=${location.latitude}  location.longitude=${location.longitude}".logDebugWithTag("g")
                        }
                    } else {
                        "CityLocator Android Geocoder fail addresses.isNullOrEmpty".logDebugWithTag("g")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "CityLocator Android Geocoder err:$e".logErrorWithTag("g")
                }
                // Null when the Geocoder returned no address, returned a null address, or threw.
                locationReq
            }
            val locationReqD2de = awaitGeocoder.await()

            val locationForService = async(Dispatchers.IO) {
                this@CityLocator.locationForService()
            }
            val cityE3e = locationForService.await()

            // If both results are null, the error code is -3. If a geocoded request exists it
            // wins. Otherwise the API city is passed as both arguments.
            if (locationReqD2de == null && cityE3e == null) {
                reportError(callback, -3, "")
            } else if (locationReqD2de != null) {
                // An empty city name takes the admin name instead. For example, an empty
                // city_name_ascii with admin_name_ascii "Texas" becomes "Texas".
                if (locationReqD2de.city_name_ascii.isNullOrEmpty()) {
                    locationReqD2de.city_name_ascii = locationReqD2de.admin_name_ascii ?: ""
                }
                // Both names are empty even after the fallback. Only the raw coordinates are
                // reported, with an empty name, and no City is built.
                if (locationReqD2de.city_name_ascii.isNullOrEmpty() && locationReqD2de.admin_name_ascii.isNullOrEmpty()) {
                    callback?.onLocationFound(
                        locationReqD2de.city_name_ascii ?: "",
                        location.longitude,
                        location.latitude
                    )
                    return@launch
                }
                // A City is built only when both names are non-empty. The same strings fill the
                // plain and ascii name fields, and the coordinates come from the request.
                if (locationReqD2de.city_name_ascii.length > 0 && locationReqD2de.admin_name_ascii.length > 0) {
                    val city = City(
                        "",
                        locationReqD2de.iso,
                        locationReqD2de.lat!!,
                        locationReqD2de.lon!!,
                        locationReqD2de.city_name_ascii,
                        locationReqD2de.admin_name_ascii,
                        locationReqD2de.city_name_ascii,
                        locationReqD2de.admin_name_ascii,
                        ""
                    )
                    // The API city goes in as the second argument when it was fetched; otherwise
                    // the geocoded city is passed twice.
                    if (cityE3e != null) {
                        callback?.onCityFound(city, cityE3e)
                    } else {
                        callback?.onCityFound(city, city)
                    }
                }
            } else if (cityE3e != null) {
                callback?.onCityFound(cityE3e, cityE3e)
            }
        }
    }

    /**
     * The API result is cast to LocationCity?, and a null or thrown result gives null. The first
     * two City fields and the last one are left empty.
     */
    private suspend fun locationForService(): City? {
        var city: City? = null
        try {
            val locationCityFetchLocation = AppContextHolder.getLocationApi().fetchCity() as LocationCity?
            if (locationCityFetchLocation != null) {
                city = City(
                    "",
                    "",
                    locationCityFetchLocation.lat,
                    locationCityFetchLocation.lon,
                    locationCityFetchLocation.name_ascii,
                    locationCityFetchLocation.admin_name_ascii,
                    locationCityFetchLocation.name_ascii,
                    locationCityFetchLocation.admin_name_ascii,
                    ""
                )
            }
        } catch (e: Exception) {
            // Any failure leaves the result null
        }
        return city
    }

    /**
     * Wraps the caller's callback, adding saving on success and a bus event on error.
     */
    class PositionCallback(
        private val auto: Boolean,
        private val callback: LocationCallback?
    ) : LocationCallback {

        override fun onCityFound(city: City, gpsCity: City) {
            // Only non-automatic requests persist the city, and they always pass useManual as
            // false.
            if (!auto) {
                saveCity(city, false)
            }
            callback?.onCityFound(city, gpsCity)
        }

        override fun onError(code: Int, msg: String) {
            callback?.onError(code, msg)
            // The event is posted even when the wrapped callback is null.
            postError(code, msg)
        }

        override fun onLocationFound(city: String, longitude: Double, latitude: Double) {
            callback?.onLocationFound(city, longitude, latitude)
        }
    }

    companion object {

        /**
         * Reads the name straight from MMKV, using PrefsHelper's instance or the default one. An
         * empty value or a read error gives the default city's displayCityName.
         */
        fun getDisplayCityName(): String {
            val key = "key_location_db_city_name"
            val cityName = try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.decodeString(key) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            return if (cityName.isEmpty()) CityDefaults.getDefaultCity().displayCityName else cityName
        }

        /**
         * Saved city "Austin" and state "Texas" give "Austin,Texas". A city with no state gives
         * just "Austin". With no saved city, the default city's "city,state" is returned, whatever
         * state is saved.
         */
        fun getCurrentCityName(): String {
            var db_city_name_ascii_KEY_LOCATION = PrefsHelper.getString("key_location_db_city_name_ascii", false)
            val db_city_state_name_ascii_KEY_LOCATION = PrefsHelper.getString("key_location_db_city_state_name_ascii", false)
            if (db_city_name_ascii_KEY_LOCATION.length > 0) {
                if (db_city_state_name_ascii_KEY_LOCATION.length > 0) {
                    db_city_name_ascii_KEY_LOCATION = "$db_city_name_ascii_KEY_LOCATION,$db_city_state_name_ascii_KEY_LOCATION"
                }
            } else {
                val defaultCity = CityDefaults.getDefaultCity()
                db_city_name_ascii_KEY_LOCATION = "${defaultCity.cityName},${defaultCity.stateName}"
            }
            "CityLocator getCurrentCityName[$db_city_name_ascii_KEY_LOCATION]".logDebugWithTag("g")
            return db_city_name_ascii_KEY_LOCATION
        }

        /** Returns the saved (longitude, latitude), or the default city's when none is saved. */
        fun getCurrentLngLat(): Pair<Double, Double> {
            val lng = PrefsHelper.getDouble("key_location_lon", false)
            val lat = PrefsHelper.getDouble("key_location_lat", false)
            // Both coordinates at exactly 0.0 count as nothing saved, so a saved point of (0,0)
            // also returns the default city.
            if (lng == 0.0 && lat == 0.0) {
                val defaultCity = CityDefaults.getDefaultCity()
                return Pair(defaultCity.lng, defaultCity.lat)
            }
            return Pair(lng, lat)
        }

        /**
         * The context is used only for the permission check and the provider request.
         */
        fun startPositionUpdates(context: Context, auto: Boolean = false, callback: LocationCallback? = null) {
            val cityLocator = CityLocator()
            val locationCallbackPositionCallback = PositionCallback(auto, callback)
            "CityLocator startPositionUpdates".logDebugWithTag("PressureLog")
            WeakReference(context)
            // When getPermission returns less than 3, no device fix is requested. The API city
            // becomes both arguments, or error -1 is reported when it is null. This branch calls
            // back on an IO thread.
            if (cityLocator.locationProvider.locationClient.getPermission(context.applicationContext) < 3) {
                CoroutineScope(Dispatchers.IO).launch {
                    val cityE10 = cityLocator.locationForService()
                    if (cityE10 == null) {
                        "CityLocator startPositionUpdates >> CODE_ERROR_PERMISSION_NOT_GRANTED".logDebugWithTag("g")
                        cityLocator.reportError(locationCallbackPositionCallback, -1, "")
                    } else {
                        locationCallbackPositionCallback.onCityFound(cityE10, cityE10)
                    }
                }
            } else {
                "CityLocator startPositionUpdates 有定位权限".logDebugWithTag("g")
                // Only the first result, success or failure, is handled
                var handled = false
                // The handled flag makes only the first location or error act; anything delivered
                // later is ignored.
                cityLocator.locationProvider.request(
                    context,
                    false,
                    { location: Location ->
                        if (!handled) {
                            handled = true
                            cityLocator.startGeocoder(location, locationCallbackPositionCallback)
                        }
                    },
                    { code: Int, msg: String ->
                        if (!handled) {
                            handled = true
                            cityLocator.reportError(locationCallbackPositionCallback, code, msg)
                        }
                    }
                )
            }
        }

        /**
         * Writes only when the name or state differs from the saved one, or the saved longitude is
         * 0.0. For example, saving the same city twice after a first save does nothing the second
         * time.
         */
        fun saveCity(city: City, useManual: Boolean) {
            val cityName = city.cityName
            val stateName = city.stateName
            val locationChanged = PrefsHelper.getString("key_location_db_city_name", false) != cityName ||
                PrefsHelper.getString("key_location_db_city_state_name", false) != stateName ||
                PrefsHelper.getDouble("key_location_lon", false) == 0.0
            "                    city.lat=${city.lat}".logErrorWithTag("g")
            if (locationChanged) {
                saveLocation(useManual, city.cityName, city.cityNameAscii, city.stateName, city.stateNameAscii, city.lng, city.lat)
            }
        }

        /**
         * These coordinates go under key_location_lon and key_location_lat, apart from the gps
         * keys written by startGeocoder. getCurrentLngLat and saveCity read these keys.
         */
        fun saveLocation(
            useManual: Boolean,
            cityName: String,
            cityNameAscii: String,
            stateName: String,
            stateNameAscii: String,
            longitude: Double,
            latitude: Double
        ) {
            PrefsHelper.putBoolean("key_location_use_manual", useManual, false)
            PrefsHelper.putString("key_location_db_city_name", cityName, false)
            PrefsHelper.putString("key_location_db_city_name_ascii", cityNameAscii, false)
            PrefsHelper.putString("key_location_db_city_state_name", stateName, false)
            PrefsHelper.putString("key_location_db_city_state_name_ascii", stateNameAscii, false)
            PrefsHelper.putDouble("key_location_lon", longitude)
            PrefsHelper.putDouble("key_location_lat", latitude)
        }

        /**
         * The event is posted under the fully qualified class name of LocationErrorEvent, which
         * serves as its key on the bus.
         */
        fun postError(code: Int, msg: String) {
            val event = LocationErrorEvent(code, msg)
            val core = ApplicationScopeViewModelProvider.eventBusCore.value
            val name = LocationErrorEvent::class.java.name
            core.postEvent(name, event)
        }
    }
}
