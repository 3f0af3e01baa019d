/*
 * Checks that StoryRepository keeps the list it fetched: after one successful call to
 * StandInBackend, the same two names, in order, must come back while failWith is 500.
 */
package app.repository

import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryRepositoryTest {
    @Before
    fun startBackend() {
        StandInBackend.start()
    }

    @After
    fun backendAnswersAgain() {
        StandInBackend.failWith = 0
    }

    @Test
    fun storiesAreFetchedOnceAndThenAnsweredFromTheStore() = runBlocking {
        assertEquals(listOf("The quiet lake", "The night train"), StoryRepository.getStoryList(null).map { it.name })

        StandInBackend.failWith = 500
        // This call can pass only if it is answered from what the first call stored, because the
        // backend now fails.
        assertEquals(listOf("The quiet lake", "The night train"), StoryRepository.getStoryList(null).map { it.name })
    }
}
