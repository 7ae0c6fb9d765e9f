package circlet.gotoEverything

import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.logger

/**
 * Shared logger for the gotoEverything package, named after the server options source.
 */
internal val log: KLogger = KLoggers.logger("GoToServerOptionsSource")
