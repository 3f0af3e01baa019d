package content

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import app.AppContextHolder
import backend.StandInBackend
import com.minolix.hp.ui.adapter.WeatherNewsAdapter
import com.weather.model.City
import com.weather.ui.WeatherDetailActivity
import com.weather.network.req.weather.WeatherCurrentReq
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import location.CityLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    @Test
    fun theAppsWeatherRequestFailsInCryptInterceptorBeforeItIsSent() {
        StandInBackend.start()
        StandInBackend.clearReceived()
        val result = runBlocking { AppContextHolder.callback.fetchCurrentWeather(WeatherCurrentReq(30.27, -97.74)) }
        assertNull(result.data)
        // CryptInterceptor's header names are hidden strings: OkHttp refuses the empty name
        assertTrue(result.error is IOException && "name is empty" in result.error.toString())
        assertTrue(StandInBackend.received("/api/weather/current").isEmpty())
        // runCatching also turns a thrown exception into null, so this passes whether fetchCity
        // throws or returns null.
        assertNull(AppContextHolder.getLocationApi().runCatching { fetchCity() }.getOrNull()) // the city lookup too
    }

    @Test
    fun theCityLocatorReportsWhyItFoundNoCityAndKeepsAFoundOne() {
        val app = RuntimeEnvironment.getApplication()
        // A thread-safe list, because the callback may run off the test thread while await polls
        // it.
        val errors = CopyOnWriteArrayList<Int>()
        val callback = object : CityLocator.LocationCallback {
            override fun onCityFound(city: City, gpsCity: City) {}
            override fun onError(code: Int, msg: String) { errors += code }
            override fun onLocationFound(city: String, longitude: Double, latitude: Double) {}
        }
        CityLocator.startPositionUpdates(app, false, callback) // no permission: the city service alone, which fails
        // One error per attempt; the second attempt appends its code, and the order is checked
        // below.
        await { errors.size == 1 }
        // With the permission granted and a last known network location set, the second attempt
        // has a fix to work from.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.74; longitude = -104.99 })
        CityLocator.startPositionUpdates(app, false, callback) // a fix, but neither geocoder nor service names it
        await { errors.size == 2 }
        // -1 comes from the attempt without permission and -3 from the one with a fix but no name.
        assertEquals(listOf(-1, -3), errors)
        assertEquals("Austin,Texas", CityLocator.getCurrentCityName())

        val denver = City("", "US", 39.74, -104.99, "Denver", "Colorado", "Denver", "Colorado")
        // Built directly, with Denver as both city and GPS city, bypassing any lookup; the current
        // name becomes the city and its region joined by a comma.
        CityLocator.PositionCallback(false, null).onCityFound(denver, denver)
        assertEquals("Denver,Colorado", CityLocator.getCurrentCityName())
        // Longitude comes first: the pair is (-104.99, 39.74) from the city's latitude 39.74 and
        // longitude -104.99.
        assertEquals(Pair(-104.99, 39.74), CityLocator.getCurrentLngLat())
        // Overwrites the saved Denver location, which would otherwise outlive the test.
        CityLocator.saveLocation(false, "", "", "", "", 0.0, 0.0)
    }

    @Test
    fun theWeatherScreenOpensWithTheCityAndTheAppsNewsListWhoseRequestFails() {
        StandInBackend.start()
        StandInBackend.clearReceived()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContextHolder.openWeather(host, "")
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val binding = screen.viewBinding()
        assertEquals("Austin", binding.tvTitle.text.toString())
        val news = binding.rvNews.adapter as WeatherNewsAdapter
        await { StandInBackend.received("/api/news/recommendNews").isNotEmpty() } // waits it out: never sent
        assertEquals(0, news.itemCount) // the news request stops in CryptInterceptor too
        // scrolled to the card's top, the title bar turns solid (DetailScrollListener's weather branch)
        binding.rvNews.layoutParams.height = 3000; binding.rvNews.requestLayout()
        await { binding.rvNews.height == 3000 }
        binding.nsv.scrollTo(0, binding.roundCard.top)
        // The bar's background must be a ColorDrawable here, or the cast throws.
        assertEquals(screen.getColor(com.appsky.minolix.healthtracker.R.color.c1), (binding.topBar.background as android.graphics.drawable.ColorDrawable).color)
        binding.ivBack.performClick()
        // Back finishes the weather screen; the host is finished too so neither stays open.
        assertTrue(screen.isFinishing)
        host.finish()
    }
}
