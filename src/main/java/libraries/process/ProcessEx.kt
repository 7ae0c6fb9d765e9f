/*
 * Waits for a Process to exit from a coroutine by polling its liveness and suspending with delay,
 * instead of blocking the thread.
 */
package libraries.process

import java.util.concurrent.TimeUnit

import kotlin.math.min

import kotlinx.coroutines.delay

suspend fun Process.waitForSuspended(timeoutMs: Long): Boolean {
    val started = System.nanoTime()
    var remaining = TimeUnit.MILLISECONDS.toNanos(timeoutMs)

    // We divide the waiting into smaller slices of 100 ms so that the current coroutine can be
    // cancelled.
    fun nanosRemaining() = TimeUnit.MILLISECONDS.toNanos(timeoutMs) - (System.nanoTime() - started)

    var waited = false

    do {
        if (waited) remaining = nanosRemaining()

        // The first pass always checks liveness, so a zero timeout still returns true for an
        // already exited process.
        if (waited && remaining <= 0)
            break

        waited = true

        if (!this.isAlive) {
            return true
        }

        if (remaining > 0) {
            // Sleeps one millisecond past what is left, capped at 100 ms; for example, 40 ms left
            // gives 41 and 250 ms left gives 100.
            delay(min(TimeUnit.NANOSECONDS.toMillis(remaining) + 1, 100))
        }
    } while (true)

    return false
}

suspend fun Process.waitForSuspended() {
    while (this.isAlive) {
        delay(100)
    }
}
