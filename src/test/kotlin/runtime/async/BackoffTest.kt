package runtime.async

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import runtime.reactive.Signal

class BackoffTest {
    @Test
    fun wakeUpSignalRetriesBeforeTheDelayEnds() = runBlocking {
        val wakeUp = Signal.create<Unit>()
        launch {
            delay(100)
            wakeUp.fire(Unit)
        }
        var attempts = 0
        // The first backoff delay is 500 ms, so only the signal can finish this in time.
        val result = withTimeout(400) {
            backoff(wakeUp = wakeUp, onError = {}) {
                if (++attempts == 1) error("first attempt fails")
                "done after $attempts attempts"
            }
        }
        assertEquals("done after 2 attempts", result)
    }
}
