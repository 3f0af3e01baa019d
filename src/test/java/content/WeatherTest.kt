package content

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.StandInBackend
import com.weather.model.City
import com.weather.network.req.weather.WeatherCurrentReq
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import location.CityLocator
import network.NetworkRequestHelper
import network.service.ApiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    @Test
    fun aWeatherRequestThroughApiManagerFailsInCryptInterceptorBeforeItIsSent() {
        StandInBackend.start()
        StandInBackend.clearReceived()
        val result = runBlocking {
            NetworkRequestHelper.request(ApiManager) { fetchWeatherCurrent(WeatherCurrentReq(30.27, -97.74)) }
        }
        assertNull(result.data)
        // CryptInterceptor's header names are hidden strings: OkHttp refuses the empty name
        assertTrue(result.error is IOException && "name is empty" in result.error.toString())
        assertTrue(StandInBackend.received("/api/weather/current").isEmpty())
    }

    @Test
    fun theCityLocatorReportsWhyItFoundNoCityAndKeepsAFoundOne() {
        val app = RuntimeEnvironment.getApplication()
        val errors = CopyOnWriteArrayList<Int>()
        val callback = object : CityLocator.LocationCallback {
            override fun onCityFound(city: City, gpsCity: City) {}
            override fun onError(code: Int, msg: String) { errors += code }
            override fun onLocationFound(city: String, longitude: Double, latitude: Double) {}
        }
        CityLocator.startPositionUpdates(app, false, callback) // no permission: the city service alone, which fails
        await { errors.size == 1 }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.74; longitude = -104.99 })
        CityLocator.startPositionUpdates(app, false, callback) // a fix, but neither geocoder nor service names it
        await { errors.size == 2 }
        assertEquals(listOf(-1, -3), errors)
        assertEquals("Austin,Texas", CityLocator.getCurrentCityName())

        val denver = City("", "US", 39.74, -104.99, "Denver", "Colorado", "Denver", "Colorado")
        CityLocator.PositionCallback(false, null).onCityFound(denver, denver)
        assertEquals("Denver,Colorado", CityLocator.getCurrentCityName())
        assertEquals(Pair(-104.99, 39.74), CityLocator.getCurrentLngLat())
        CityLocator.saveLocation(false, "", "", "", "", 0.0, 0.0)
    }
}
