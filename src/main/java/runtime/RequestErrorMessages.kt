/*
 * Holds fixed server-side error texts for timed-out, rate-limited and cancelled requests as
 * compile-time constants.
 */
package runtime

class RequestErrorMessages {
    companion object {
        const val SERVER_SIDE_REQUEST_TIMEOUT_ERROR = "Request execution timed out"
        const val SERVER_SIDE_REQUEST_RATE_LIMITED_ERROR = "Too many requests"
        const val SERVER_SIDE_REQUEST_CANCELLATION_ERROR = "Request execution cancelled on server"
    }
}
