package network

import backend.StandInBackend
import com.weather.network.req.weather.WeatherCurrentReq
import kotlinx.coroutines.runBlocking
import network.service.ApiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherRequestTest {
    @Before
    fun startBackend() {
        StandInBackend.start()
    }

    /**
     * CryptInterceptor names its signing headers with hidden strings, which stay empty, and OkHttp
     * refuses a header without a name: the request ends in the error path before it is sent.
     */
    @Test
    fun aWeatherRequestThroughApiManagerStopsAtTheHiddenHeaderNames() = runBlocking {
        val result = NetworkRequestHelper.request(ApiManager) { fetchWeatherCurrent(WeatherCurrentReq(30.2672, -97.7431)) }

        assertNull(result.data)
        assertTrue(result.error!!.message!!.endsWith("IllegalArgumentException: name is empty"))
        assertEquals(emptyList<String>(), StandInBackend.received("/api/weather/current"))
    }
}
