package circlet.platform.client

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

/**
 * Shared logger for the stable connection and its handlers.
 */
internal val stableConnectionLog: KLogger = KLoggers.logger("platform-client/WebSocketStableConnection.kt")
