/*
 * Helpers that turn a failed token response into a throwable and compute when a successful token
 * expires.
 */
@file:JvmName("OAuthTokenResponseKt")

package circlet.platform.api.oauth

import circlet.platform.api.KDateTime
import circlet.platform.api.addMinutes
import circlet.platform.api.now
import runtime.utils.ServiceUnavailableException
import runtime.utils.isServiceUnavailableCode

fun OAuthTokenResponse.Error.exception(): Throwable {
    val throwable = Throwable("Auth token request failed for URL \"$url\". Error code: $code.\nDescription:\n$description")
    // A null status code counts as not service unavailable.
    val isServiceUnavailable = statusCode?.let { status -> status.isServiceUnavailableCode() } ?: false
    // For a service-unavailable status the plain throwable is passed into a
    // ServiceUnavailableException instead of being returned directly.
    return if (isServiceUnavailable) ServiceUnavailableException(throwable) else throwable
}

/**
 * Integer division drops the remainder: expiresIn 3599 gives 59 minutes from now and 30 gives 0.
 * Each read recomputes from the current time.
 */
val OAuthTokenResponse.Success.tokenExpirationDate: KDateTime
    get() = now.addMinutes(expiresIn / 60)
