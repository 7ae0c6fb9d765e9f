/*
 * Holds the package logger and the base batch size.
 */
package runtime.batchSource

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal val log: KLogger = KLoggers.logger(BatchSource::class)

const val batchSourceBatchSize = 15
