/*
 * Pairs a cancel flag with an optional reason; doNotCancel carries none.
 */
package libraries.process

class Cancellation(
    val cancel: Boolean,
    val reason: String?
    ) {
    companion object {
        fun cancel(reason: String) = Cancellation(true, reason)
        val doNotCancel = Cancellation(false, null)
    }
}
