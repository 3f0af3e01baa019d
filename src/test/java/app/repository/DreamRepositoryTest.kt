/*
 * Checks that DreamRepository fetches its list from StandInBackend and saves a fetched dream's
 * detail in SQLDatabase. A second read of that detail must still be answered while the backend
 * fails.
 */
package app.repository

import backend.StandInBackend
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DreamRepositoryTest {
    @Before
    fun startBackend() {
        StandInBackend.start()
    }

    @After
    fun tearDown() {
        StandInBackend.failWith = 0
        SQLDatabase.getInstance().close()
        // close() alone leaves the closed object in the private static instance field; nulling
        // that field by reflection keeps the next test from getting it back.
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun dreamsAreFetchedFromTheBackendAndADreamsDetailIsKeptInTheDatabase() = runBlocking {
        assertEquals(listOf("Flying", "Falling", "Water"), DreamRepository.getDreamList().map { it.title })

        assertEquals("Falling", DreamRepository.getDreamDetails(2)!!.title)
        assertEquals(2L, SQLDatabase.getInstance().dreamDao().queryDreamEntity(2)!!.dreamId)

        // once kept, the detail no longer needs the backend
        StandInBackend.failWith = 500
        assertEquals("Falling", DreamRepository.getDreamDetails(2)!!.title)
    }
}
