/*
 * Throwable carrying a required message and an optional underlying cause.
 */
package runtime.net

class XHRException(override val message: String, override val cause: Throwable? = null) : Throwable(cause)
