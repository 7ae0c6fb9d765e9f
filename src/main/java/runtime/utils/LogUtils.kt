/*
 * Times a block with the wall clock, then logs the elapsed seconds at debug level or passes the
 * elapsed milliseconds to a callback, returning the block's result.
 */
package runtime.utils

import libraries.priratia.KLogger

inline fun <T> measureTimeMillisAndLog(opName: String, log: KLogger, printStartMsg: Boolean = false, block: () -> T): T {
    val start = System.currentTimeMillis()
    if (printStartMsg) {
        log.debug("$opName. Started.")
    }
    val res = block()
    val ms = System.currentTimeMillis() - start
    // Milliseconds are divided by 1000.0 and printed with three decimals, so 1234 ms logs as
    // 1.234s.
    log.debug("$opName took ${"%.3f".format(ms / 1000.0)}s")
    return res
}

inline fun <T> measureTimeMillisAndLog(opName: String, log: KLogger, block: () -> T): T =
    measureTimeMillisAndLog(opName, log, false, block)

inline fun <T> measureAndReturn(afterAction: (durationMs: Long) -> Unit = {}, action: () -> T): T {
    val start = System.currentTimeMillis()
    val res = action()
    val ms = System.currentTimeMillis() - start
    afterAction(ms)
    return res
}

inline fun <T> measureAndReturn(beforeAction: () -> Unit = {}, afterAction: (durationMs: Long) -> Unit = {}, action: () -> T): T {
    // The start time is taken before beforeAction runs, so its duration is counted in the reported
    // milliseconds.
    val start = System.currentTimeMillis()
    beforeAction()
    val res = action()
    val ms = System.currentTimeMillis() - start
    afterAction(ms)
    return res
}
