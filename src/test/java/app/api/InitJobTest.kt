/*
 * Runs initJob twice against StandInBackend, first with failWith = 500 and then with 0. The
 * completion callback must run after both runs, and only the second may leave a logged-in user who
 * has the backend's token and isVip 0.
 */
package app.api

import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitJobTest {
    @Before
    fun startBackend() {
        StandInBackend.start()
        DeviceInfoProvider.clear() // a screen of an earlier test may have logged in
    }

    @After
    fun backendAnswersAgain() {
        // failWith is shared state; resetting it to zero after each test keeps requests in later
        // tests succeeding.
        StandInBackend.failWith = 0
    }

    @Test
    fun aFailedInitLeavesTheUserLoggedOutAndASuccessfulOneLogsInUnpaid() = runBlocking {
        var completed = 0
        StandInBackend.failWith = 500
        initJob { completed++ }
        assertEquals(1, completed)
        assertFalse(DeviceInfoProvider.isLoggedIn())

        StandInBackend.failWith = 0
        initJob { completed++ }
        assertEquals(2, completed)
        assertTrue(DeviceInfoProvider.isLoggedIn())
        assertEquals("stand-in-token", DeviceInfoProvider.userInfo().model!!.token)
        assertEquals(0, DeviceInfoProvider.userInfo().model!!.userPower.isVip)
    }
}
