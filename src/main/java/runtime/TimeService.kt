/*
 * Puts the clock and delayed execution behind an interface.
 */
package runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

interface TimeService {

    fun now(): Long

    fun launchAfterDelay(
        lifetime: Lifetime,
        ctx: CoroutineContext,
        delay: Int,
        block: suspend () -> Unit): Job =
        launch(lifetime, ctx) {
            // Resolves to this interface's delay(Int), because kotlinx delay takes no Int, so
            // overriding delay also changes this wait.
            delay(delay)
            block()
        }

    suspend fun delay(millis: Int) =
        delay(millis.toLong())

}
