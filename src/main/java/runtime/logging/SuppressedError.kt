package runtime.logging

import ch.qos.logback.classic.spi.ILoggingEvent

/**
 * Any required matching fields must match.
 *
 * @property loggerName the logger name to match.
 * @property exceptionClass an exception class, for example
 *   "java.lang.RuntimeException".
 */
class SuppressedError(
    var loggerName: String? = null,
    var loggerMessage: String? = null,
    var exceptionClass: String? = null,
    var exceptionMessage: String? = null
) {
    /**
     * Checks that every non-null field of this config matches the logging event.
     *
     * @param event a logging event to match against
     * @return whether the event matches the required fields
     */
    fun match(event: ILoggingEvent): Boolean {
        // A null field matches anything. A non-null exception field never matches an event without
        // a throwable, and all comparisons are exact string equality.
        return (loggerName == null || event.loggerName == loggerName)
                && (loggerMessage == null || event.formattedMessage == loggerMessage)
                && exceptionClass?.let { exceptionClass == event.throwableProxy?.className } ?: true
                && exceptionMessage?.let { exceptionMessage == event.throwableProxy?.message } ?: true
    }

}
