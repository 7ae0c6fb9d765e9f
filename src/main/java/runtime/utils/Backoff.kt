/*
 * Wraps remote calls so that connection failures and unavailable responses surface as
 * ServiceUnavailableException, with an optional fallback value. callServiceWithBackoff runs this
 * inside serviceBackoff and logs a message when the service is down.
 */
package runtime.utils

import io.ktor.client.features.ServerResponseException
import java.net.ConnectException
import runtime.orFalse

suspend fun <T> callServiceWithBackoff(
    serviceUnavailableMessage: () -> String? = { null },
    call: suspend () -> T
): T =
    serviceBackoff {
        // The fallback only logs and returns null. An unavailable failure therefore still reaches
        // serviceBackoff as ServiceUnavailableException.
        callService(call) {
            serviceUnavailableMessage()?.let { log.info(it) }
            null
        }
    }

suspend fun <T> callService(call: suspend () -> T, fromCache: suspend () -> T? = { null }): T =
    try {
        call()
    } catch (t: Throwable) {
        // Other errors propagate unchanged, and fromCache is consulted only for unavailable ones.
        if (!isServiceUnavailable(t)) throw t
        fromCache() ?: throw t.toServiceUnavailableException()
    }

private fun isServiceUnavailable(e: Throwable): Boolean =
    when {
        e is ConnectException || e is ServiceUnavailableException -> true
        e is ServerResponseException -> e.response.status.value.isServiceUnavailableCode()
        else -> e.cause?.let(::isServiceUnavailable).orFalse()
    }

/**
 * This avoids wrapping an existing ServiceUnavailableException a second time.
 */
private fun Throwable.toServiceUnavailableException(): ServiceUnavailableException =
    if (this is ServiceUnavailableException) this else ServiceUnavailableException(this)
