package circlet.platform.client

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

/**
 * Default RPC timeout in milliseconds: 60 * 1000 = 60000, one minute.
 */
const val DEFAULT_TIMEOUT: Int = 60 * 1000

internal val transportLog: KLogger = KLoggers.logger("kclient/WebSocketTransport.kt")
