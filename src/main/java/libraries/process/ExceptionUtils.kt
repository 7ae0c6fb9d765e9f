/*
 * stringify renders a throwable's stack trace as text; catchAll runs a block and swallows any
 * throwable, logging its message only when trace is enabled.
 */
package libraries.process

import java.io.PrintWriter
import java.io.StringWriter

import libraries.priratia.KLogger

internal fun Throwable.stringify(): String = StringWriter().use { sw ->
    PrintWriter(sw).use { pw ->
        this@stringify.printStackTrace(pw)
    }
    sw.toString()
}

internal inline fun KLogger.catchAll(desc: String, body: () -> Unit) {
    try {
        body()
    } catch (t: Throwable) {
        if (isTraceEnabled) trace("Failed to execute $desc: ${t.message}")
    }
}
