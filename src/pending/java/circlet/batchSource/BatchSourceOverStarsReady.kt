/*
 * Runs a stars source's two ready tasks and one task per additional arena concurrently on ui,
 * awaits them all and times them as BatchSource.ready.
 */
package circlet.batchSource

import circlet.platform.api.UserTiming
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.awaitAll
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import runtime.ui

suspend fun loadReady(stars: BatchSourceOverStars, lifetime: Lifetime, client: KCircletClient) {
    val userTimingHandler = UserTiming.start("BatchSource.ready")
    try {
        val ready1 = async(lifetime, ui) { stars.readyTask1() }
        val ready2 = async(lifetime, ui) { stars.readyTask2() }

        val additional =
            stars.additionalArenasToLoad.map { async(lifetime, ui) { stars.readyArenaTask(it) } }
        (listOf(ready1, ready2) + additional).awaitAll()
    } finally {
        UserTiming.end(userTimingHandler)
    }

    // Reached only if every task succeeds. On failure the timing still ends in finally, but ready
    // stays false.
    stars.ready.value = true
}
