package circlet.customFields

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

/**
 * Logger shared by everything in this file.
 */
private val log: KLogger = KLoggers.logger(CustomFieldEnumValuesVM::class)
