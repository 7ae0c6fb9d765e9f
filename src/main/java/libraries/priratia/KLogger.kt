/*
 * Wraps an slf4j logger, delegating each Logger call to it and adding overloads per level. The
 * lambda overloads check the level first, so the message block runs only when the line will be
 * written. The overloads taking a throwable and a string only swap the arguments into slf4j's
 * message-then-throwable order.
 */
package libraries.priratia

import org.slf4j.Logger

/**
 * An slf4j [Logger] with Kotlin calls: lazy messages that are built only when the level is
 * enabled, and the throwable first.
 */
class KLogger(private val logger: Logger) : Logger by logger {

    fun trace(msg: () -> Any?) {
        if (isTraceEnabled) trace(msg().toString())
    }

    fun trace(t: Throwable, msg: () -> Any?) {
        if (isTraceEnabled) trace(msg().toString(), t)
    }

    fun trace(t: Throwable, msg: String) {
        trace(msg, t)
    }

    fun debug(msg: () -> Any?) {
        if (isDebugEnabled) debug(msg().toString())
    }

    fun debug(t: Throwable) {
        // The throwable's own message becomes the log text.
        debug(t.message, t)
    }

    fun debug(t: Throwable, msg: () -> Any?) {
        if (isDebugEnabled) debug(msg().toString(), t)
    }

    fun debug(t: Throwable, msg: String) {
        debug(msg, t)
    }

    fun info(msg: () -> Any?) {
        if (isInfoEnabled) info(msg().toString())
    }

    fun info(t: Throwable, msg: String) {
        info(msg, t)
    }

    fun warn(msg: () -> Any?) {
        if (isWarnEnabled) warn(msg().toString())
    }

    fun warn(t: Throwable) {
        warn(t.message, t)
    }

    fun warn(t: Throwable, msg: () -> Any?) {
        if (isWarnEnabled) warn(msg().toString(), t)
    }

    fun warn(t: Throwable, msg: String) {
        warn(msg, t)
    }

    fun error(msg: () -> Any?) {
        if (isErrorEnabled) error(msg().toString())
    }

    fun error(t: Throwable) {
        error(t.message, t)
    }

    fun error(t: Throwable, msg: () -> Any?) {
        if (isErrorEnabled) error(msg().toString(), t)
    }

    fun error(t: Throwable, msg: String) {
        error(msg, t)
    }
}

/**
 * Runs [action]; if it throws, logs the error with [msg] and returns null.
 */
inline fun <T> KLogger.catch(noinline msg: () -> Any?, action: () -> T): T? =
    try {
        action()
    } catch (t: Throwable) {
        // The message block is evaluated only when the error level is enabled.
        error(t, msg)
        // A null result also comes from an action that itself returns null.
        null
    }
