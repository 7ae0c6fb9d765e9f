package circlet.platform.client.modifications

import libraries.priratia.KLoggers

/**
 * Shared logger for all modification queue files in this package.
 */
internal val log = KLoggers.logger("ModificationQueue")
