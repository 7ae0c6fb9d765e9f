/*
 * Declares the package-wide logger, tagged with the TiersVm class.
 */
package circlet.tiers

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal val log: KLogger = KLoggers.logger(TiersVm::class)
