/*
 * Gives the executor's default retry limit and a growing millisecond pause before each retry.
 */
package runtime.utils

import kotlin.math.min

class RetryPolicyImpl : RetryPolicy {
    override val maxRetryCount = Int.MAX_VALUE - 1

    /**
     * Retry 3 waits 180,000 ms and retry 4 waits 7,200,000; from retry 12 the one-day cap of
     * 86,400,000 holds.
     */
    override fun pauseTime(curRetryCount: Int): Int {
        require(curRetryCount >= 1)
        // Pause in milliseconds, capped at one day for late retries.
        return when (curRetryCount) {
            in 0..3 -> curRetryCount * 60_000
            in 3..7 -> curRetryCount * 60_000 * 30
            in 7..Int.MAX_VALUE -> min(24 * 60 * 60_000L, curRetryCount * 60_000L * 60 * 2).toInt()
            else -> error("Unexpected curRetryCount: $curRetryCount.")
        }
    }
}
