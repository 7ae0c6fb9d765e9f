/*
 * Retries suspend calls with backoff on service-unavailable errors, and treats HTTP status codes
 * 502 and 503 as unavailable.
 */
package runtime.utils

import runtime.async.backoff

/**
 * The retry predicate accepts only ServiceUnavailableException and ignores its second argument.
 */
suspend fun <T> serviceBackoff(call: suspend () -> T): T =
    backoff(retryPredicate = { e, _ -> e is ServiceUnavailableException }, call = call)

private const val ServiceUnavailable = 503
private const val BadGateway = 502

fun Int.isServiceUnavailableCode(): Boolean = this == ServiceUnavailable || this == BadGateway

fun Short.isServiceUnavailableCode(): Boolean = this.toInt().isServiceUnavailableCode()
