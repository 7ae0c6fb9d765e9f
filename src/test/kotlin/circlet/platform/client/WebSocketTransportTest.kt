/*
 * Checks that WebSocketTransport matches a response to its request by packet id. An in-process
 * WebSocketFactory creates sockets that report themselves open at once. Each socket answers every
 * sent JSON packet, synchronously, with a text packet echoing its id and path. The test waits on
 * the ui context for the stable connection to report Connected, then sends one rpc and reads the
 * payload string.
 */
package circlet.platform.client

import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import runtime.defaultTimeService
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.intValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue
import runtime.net.WebSocket
import runtime.net.WebSocketFactory
import runtime.net.WebSocketJsonMessage
import runtime.net.WebSocketListener
import runtime.net.WebSocketMessage
import runtime.net.WebSocketState
import runtime.net.WebSocketTextMessage
import runtime.reactive.awaitValue
import runtime.ui
import kotlin.test.Test
import kotlin.test.assertEquals

class WebSocketTransportTest {
    /**
     * A server that answers each request packet with a packet of the same id.
     */
    private class EchoServer : WebSocketFactory {
        /**
         * The socket reports itself open to the listener before it is returned to the connection.
         */
        override fun createWebSocket(url: String, listener: WebSocketListener, headers: List<Pair<String, String>>): WebSocket =
            object : WebSocket {
                override val connectState = WebSocketState.OPEN
                override fun send(message: WebSocketMessage) {
                    // Each sent message is taken to be a JSON object with an integer "id" and a
                    // string "path"; anything else throws here.
                    val request = (message as WebSocketJsonMessage).json.asObject()
                    val id = request["id"]!!.asValue().intValue()
                    val path = request["path"]!!.asValue().stringValue()
                    // The answer is delivered inside send, so it reaches the listener before send
                    // returns, carrying the request's id and path.
                    listener.onMessage(this, WebSocketTextMessage("""{"id": $id, "path": "$path", "payload": "answer to $path"}"""))
                }
                override fun close() {}
                override fun cancel() {}
            }.also { listener.onConnectionOpen(it) }
    }

    @Test
    fun `a response packet completes the request with the same id`() = runBlocking {
        val lifetime = LifetimeSource()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val registry = ExtendableSerializationRegistry.global
        // socketsFactory makes the connection open its socket through EchoServer.
        val connection = WebSocketStableConnection(lifetime, "ws://test", tokens, "session", registry, socketsFactory = EchoServer())
        val transport = WebSocketTransport(lifetime, connection, defaultTimeService, registry)
        val answer = withTimeout(10_000) {
            withContext(ui) {
                // The rpc is sent only once the connection reports Connected.
                connection.status.awaitValue(lifetime) { it is ConnectionStatus.Connected }
                // The mapper reads the response's payload string, which EchoServer built as
                // "answer to " plus the path.
                transport.rpc("Service/method", jsonObjectNode { }) { it.payload.asValue().stringValue() }.value
            }
        }
        assertEquals("answer to Service/method", answer)
        lifetime.terminate()
    }
}
