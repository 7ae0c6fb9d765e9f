/*
 * Holds the logger that CoroutineExceptionLogger.create falls back to when no logger is given.
 */
package runtime

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal object DefaultLogContainer {
    val log: KLogger = KLoggers.logger("platform-runtime/CoroutineExceptionHandler.kt")
}
