/*
 * Delivers one batch. With timeoutMs set, it makes a single timed send and records any failure;
 * otherwise it runs send through backoff with retryOn as its source and records no failure. It
 * then clears inTransit, removes or fails the batch in persistence, updates the failed list, and
 * sends the next batch or fires the empty signal.
 */
package circlet.platform.client.modifications

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import runtime.async.backoff
import runtime.reactive.fire

internal suspend fun <T : Any> ModificationQueue<T>.sendModification(toSend: List<T>) {
    var finalFailure: Throwable? = null
    timeoutMs?.let { ms ->
        try {
            withTimeout(ms) {
                send(this@sendModification, toSend)
            }
        } catch (e: TimeoutCancellationException) {
            finalFailure = e
        } catch (e: CancellationException) {
            log.debug { "Send is cancelled" }
            throw e
        } catch (t: Throwable) {
            finalFailure = t
        }
    } ?: run {
        backoff(source = retryOn) { send(this@sendModification, toSend) }
    }

    // The in-transit batch must still be the one sent here, otherwise requests overlapped
    if (inTransit === toSend) {
        inTransit = null
        if (finalFailure == null) {
            persistence?.remove(toSend)
        } else {
            log.warn(finalFailure) { "Failed to apply modifications with timeout: $timeoutMs" }
            persistence?.fail(toSend)
        }
        mergeWithFailed(toSend, finalFailure != null)
        if (pendingTransit.isNotEmpty()) {
            trySend()
        } else {
            fire(_becomeEmptySignal)
            _isProcessing.value = false
        }
    } else {
        broken.value = true
        throw IllegalStateException("state invalid, possible simultaneous modification requests to server")
    }
}
