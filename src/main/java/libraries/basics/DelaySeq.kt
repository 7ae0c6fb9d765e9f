package libraries.basics

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlin.sequences.Sequence

/**
 * Every sequence here is infinite; callers must limit it, for example with take.
 */
public object DelaySeq {
    /**
     * Equal (random distribution) Jitter backoff.
     * Generates the following time frames: [c/2, c]
     * Where c is base_delay * (power of 2)
     * That is:
     * 10 ms initial delay.
     * Frame 1: 5-10 ms   (c = 10 ms)
     * Frame 2: 10-20 ms  (c = 20 ms)
     * Frame 3: 20-40 ms
     * Frame 4: 40-80 ms
     * ...
     */
    public fun equalJitter(baseDelayMs: Long = 100L, minDelayMs: Long = 100, maxDelayMs: Long = 15_000L): Sequence<Long> {
        require(baseDelayMs > 0) {
            "Base delay must be greater than 0. Provided $baseDelayMs"
        }
        require(minDelayMs > 0) {
            "Min delay must be greater than 0. Provided $minDelayMs"
        }
        require(minDelayMs < maxDelayMs) {
            "Min delay must be less than the max delay. Provided $minDelayMs >= $maxDelayMs"
        }

        return generateSequence(0) { it + 1 }.map { iteration ->
            val factor = 1L shl iteration
            val expDelay = if (iteration >= 63 || baseDelayMs > Long.MAX_VALUE / factor) Long.MAX_VALUE else baseDelayMs * factor
            val halfDelay = expDelay / 2
            // The nextLong bound is exclusive, so delay is in [halfDelay, expDelay). With defaults
            // that gives 50..99, clamped to 100, then 100..199, then 200..399.
            val delay = halfDelay + Random.nextLong(halfDelay)
            min(maxDelayMs, max(minDelayMs, delay))
        }
    }

    /**
     * Full (random distribution) Jitter backoff.
     * Generates random delays in the range: [0, d] were:
     * d = base_delay * (power of 2)
     * That is:
     * 10 ms initial delay.
     * Frame 1: 0-10 ms   (c = 10 ms)
     * Frame 2: 0-20 ms   (c = 20 ms)
     * Frame 3: 0-40 ms
     * Frame 4: 0-80 ms
     * ...
     */
    public fun fullJitter(baseDelayMs: Long = 100, minDelayMs: Long = 100, maxDelayMs: Long = 15_000L): Sequence<Long> {
        require(baseDelayMs > 0) {
            "Base delay must be greater than 0. Provided $baseDelayMs"
        }
        require(minDelayMs > 0) {
            "Min delay must be greater than 0. Provided $minDelayMs"
        }
        require(minDelayMs < maxDelayMs) {
            "Min delay must be less than the max delay. Provided $minDelayMs >= $maxDelayMs"
        }

        return generateSequence(0) { it + 1 }.map { iteration ->
            val factor = 1L shl iteration
            val expDelay = if (iteration >= 63 || baseDelayMs > Long.MAX_VALUE / factor) Long.MAX_VALUE else baseDelayMs * factor
            // The range is [0, expDelay) before clamping. With defaults the first value is always
            // 100.
            val delay = Random.nextLong(expDelay)
            min(maxDelayMs, max(minDelayMs, delay))
        }
    }

    public fun default(initialDelay: Long = 500, multiplier: Double = 1.5, maxDelay: Long = 15_000L): Sequence<Long> {
        require(initialDelay > 0) {
            "Initial delay [$initialDelay] must be greater than zero"
        }
        require(multiplier >= 1) {
            "Multiplier [$multiplier] must be grater or equal to 1"
        }
        require(maxDelay >= initialDelay) {
            "Max delay [$maxDelay] must be greater or equal to the initial delay"
        }

        // Spreads each delay randomly by up to a quarter of its value either way
        val randomizationFactor = 0.5
        val delay: (Long) -> Long = {
            (it + (Random.nextDouble() - randomizationFactor) * it * randomizationFactor).toLong()
        }

        // The seed is returned without jitter. Each later value scales the previous jittered one,
        // so randomness compounds.
        return generateSequence(initialDelay) {
            // The step after the seed is not multiplied, giving 500, then 375..624, then about 1.5
            // times that.
            val d = if (it == initialDelay) it else (it * multiplier).toLong()
            // With a multiplier of 1.5, a capped value stays capped, since 22500 minus a quarter
            // still exceeds 15000.
            delay(d).coerceAtMost(maxDelay)
        }
    }

    public fun manual(vararg delays: Long): Sequence<Long> {
        require(delays.isNotEmpty()) {
            "Delay values must not be empty"
        }
        require(delays.all { it > 0 }) {
            "All delay values must be greater than zero"
        }

        var index = 0
        return generateSequence(delays.first()) {
            index += 1
            // The last value repeats, so manual(100, 200) gives 100, 200, 200, ...
            if (index <= delays.lastIndex) delays[index] else delays.last()
        }
    }
}
