/*
 * Declares a file-private logger in the app-state/m2/M2SharedChannelHeaderVM category.
 */
package circlet.m2.headers

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

private val log: KLogger = KLoggers.logger("app-state/m2/M2SharedChannelHeaderVM")
