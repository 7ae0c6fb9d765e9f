/*
 * Logs at info level how long an action took or that it failed, rethrowing any Throwable
 * unchanged; the duration prints as a double, such as 12.0.
 */
package priratia

import libraries.priratia.KLogger

public inline fun KLogger.timed(message: String, action: () -> Unit) {
    var ms: Double? = null
    try {
        val start = System.currentTimeMillis()
        action()
        ms = (System.currentTimeMillis() - start).toDouble()
    } catch (e: Throwable) {
        info { "$message failed." }
        throw e
    }
    info { "$message completed in $ms ms." }
}
