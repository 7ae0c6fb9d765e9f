package runtime.async

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import runtime.reactive.Signal

class BackoffTest {
    @Test
    fun wakeUpSignalRetriesBeforeTheDelayEnds() = runBlocking {
        val wakeUp = Signal.create<Unit>()
        // Fired until the retry is done, so a wake-up that comes before backoff listens is not the only one.
        val waker = launch {
            while (true) {
                delay(25)
                wakeUp.fire(Unit)
            }
        }
        var attempts = 0
        var failedAt = 0L
        var retriedAt = 0L
        val result = backoff(wakeUp = wakeUp, onError = {}) {
            // Only the first attempt throws, so the second one returns and ends backoff.
            if (++attempts == 1) {
                failedAt = System.currentTimeMillis()
                error("first attempt fails")
            }
            retriedAt = System.currentTimeMillis()
            "done after $attempts attempts"
        }
        // The waker loops forever; runBlocking waits for its children, so it must be cancelled.
        waker.cancel()
        assertEquals("done after 2 attempts", result)
        // The first backoff delay is 500 ms, so only the signal can start the retry this soon.
        assertTrue(retriedAt - failedAt < 400, "retried ${retriedAt - failedAt} ms after the failure")
    }
}
