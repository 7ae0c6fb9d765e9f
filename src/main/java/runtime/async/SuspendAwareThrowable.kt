package runtime.async

import java.util.concurrent.atomic.AtomicReference

/**
 * Throwable whose cause can be set after construction.
 * The first successfully modified cause is protected from future changes.
 *
 * If a filter is passed to [of], then [fillInStackTrace] is overridden
 * to fill in the stack trace only when the filter returns true.
 */
open class SuspendAwareThrowable private constructor(message:String? = null) : Throwable(message) {
    @Volatile
    internal var hasStackTrace = false

    private val _cause = AtomicReference<Throwable?>(null)
    override val cause: Throwable?
        get() = _cause.get()

    /**
     * Succeeds only while no cause is set. A second call throws and attaches the existing cause,
     * including when the argument is null.
     */
    fun setCause(value: Throwable?) {
        if (!_cause.compareAndSet(null, value)) {
            throw IllegalStateException(
                "Cannot modify cause because it's already set (see cause of this one)",
                _cause.get())
        }
    }

    /**
     * Only a throwable whose stack trace was filled wraps the cause and is thrown. Otherwise the
     * cause is thrown unchanged.
     */
    fun rethrow(cause: Throwable): Nothing {
        if (hasStackTrace) {
            setCause(cause)
            throw this
        } else {
            throw cause
        }
    }

    companion object {
        /**
         * Without a filter the stack trace is filled in the usual way.
         */
        fun of(message: String? = null, filter: (() -> Boolean)? = null): SuspendAwareThrowable {
            return if (filter == null) {
                SuspendAwareThrowable(message)
            } else {
                object : SuspendAwareThrowable(message) {
                    override fun fillInStackTrace(): Throwable {
                        // When the filter returns false, no stack trace is captured.
                        return if (filter()) {
                            hasStackTrace = true
                            return super.fillInStackTrace()
                        } else {
                            @Suppress("LeakingThis")
                            this
                        }
                    }
                }
            }
        }
    }
}
