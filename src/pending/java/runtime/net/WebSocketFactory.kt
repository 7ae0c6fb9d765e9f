package runtime.net

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

/**
 * File-private logger, not reachable from other files in this package.
 */
private val log: KLogger = KLoggers.logger()
