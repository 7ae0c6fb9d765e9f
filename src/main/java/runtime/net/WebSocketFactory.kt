/*
 * Declares the abstraction that opens a WebSocket to a URL with request headers, reporting to a
 * listener.
 */
package runtime.net

import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.logger

private val log: KLogger = KLoggers.logger()

interface WebSocketFactory {
    fun createWebSocket(url: String, listener: WebSocketListener, headers: List<Pair<String, String>>): WebSocket
}
