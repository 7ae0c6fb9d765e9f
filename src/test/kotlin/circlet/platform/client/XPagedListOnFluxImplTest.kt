/*
 * Checks that XPagedListOnFluxImpl keeps paging when a full page repeats a key it already has. A
 * MockWebServer accepts one WebSocket upgrade so the client can connect. Pages come from getBatch,
 * keyed by offset, and more() is called until it returns false.
 */
package circlet.platform.client

import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import runtime.batch.Batch
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.awaitValue
import runtime.ui
import kotlin.test.Test
import kotlin.test.assertEquals

class XPagedListOnFluxImplTest {
    @Test
    fun `a full page that repeats an entry already loaded does not end the list`() = runBlocking {
        var socket: WebSocket? = null
        val server = MockWebServer().apply {
            // The only enqueued response is the WebSocket upgrade, which lets the client reach
            // Connected.
            enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    socket = webSocket
                }
            }))
        }
        val lifetime = LifetimeSource()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val client = KCircletClient(lifetime, tokens, server.url("").toString().trimEnd('/'), InMemoryPersistence(), PersistenceConfiguration())
        // pages of two without a total; the second one repeats "b" from the first
        val pages = mapOf(null to listOf("a", "b"), "2" to listOf("b", "c"), "4" to listOf("d"))
        val loaded = withTimeout(20_000) {
            withContext(ui) {
                client.connectionStatus.awaitValue(lifetime) { it is ConnectionStatus.Connected }
                // Page size 2; entries pass through unchanged and each string is its own key, so
                // the second "b" repeats a key.
                val list = XPagedListOnFluxImpl<String, String>(lifetime, { _, entries -> entries }, client, 2,
                    getBatch = { info -> Batch(((info.offset?.toInt() ?: 0) + 2).toString(), null, pages.getValue(info.offset)) },
                    keyFn = { it })
                while (list.more()) Unit
                list.elements.value.toList()
            }
        }
        // The repeated "b" is kept once, and loading went on past it to "c" and "d".
        assertEquals(listOf("a", "b", "c", "d"), loaded)
        lifetime.terminate()
        // Closes the server side of the socket captured in onOpen.
        socket?.close(1000, null)
        server.shutdown()
    }
}
