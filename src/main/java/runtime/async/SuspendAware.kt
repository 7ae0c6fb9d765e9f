package runtime.async

import kotlinx.coroutines.CancellationException
import runtime.isDevEnv

/**
 * Runs block; in a dev environment an error thrown after a suspension is rethrown wrapped in a
 * throwable that holds the caller's stack, which the suspension would otherwise lose.
 * Cancellation is always passed through unchanged.
 */
suspend inline fun <T> suspendAware(block: suspend () -> T): T {
    // Captured before block can suspend, so the stack still shows the caller; the lambda decides
    // whether to capture at all.
    val callSite = SuspendAwareThrowable.of("Suspended call failed") { isDevEnv() }
    try {
        return block()
    } catch (e: CancellationException) {
        // Passed through unwrapped so cancellation is still recognised as cancellation.
        throw e
    } catch (e: Throwable) {
        callSite.rethrow(e)
    }
}
