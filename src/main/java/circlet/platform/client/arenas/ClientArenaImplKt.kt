/*
 * Declares the file-level logger that the arena code shares, named "ClientArena".
 */
package circlet.platform.client.arenas

import libraries.priratia.KLoggers
import libraries.priratia.logger

internal val log = KLoggers.logger("ClientArena")
