/*
 * Creates a file-private logger under a fixed name string.
 */
package circlet.teamdir

import libraries.priratia.KLoggers

private val LOG = KLoggers.logger("app-state/TeamDirectoryCenter.kt")
