/*
 * Checks that the client's globalWebhooks service works over a WebSocket: a webhook it creates is
 * returned by its next list call. MockWebServer upgrades the client's connection and hands it to
 * WebhooksServer, which answers two request paths and keeps created webhooks in memory. The test
 * waits on the UI context until the client reports Connected, makes both calls in order, and then
 * compares the list with the returned id and the webhook it sent.
 */
package circlet.client

import circlet.client.api.WebhookAuthDTO
import circlet.client.api.WebhookDTO
import circlet.client.api.WebhookEventType
import circlet.client.api.WebhookResponseMessage
import circlet.client.api.WebhookWithIdDTO
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import runtime.json.jackson
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.awaitValue
import runtime.ui
import kotlin.test.Test
import kotlin.test.assertEquals

class KClientExTest {
    /**
     * Answers the two calls of the webhooks service: it keeps each webhook it is sent and lists them back.
     */
    private class WebhooksServer : WebSocketListener() {
        /**
         * Holds the id and JSON webhook data of each created webhook, in creation order, with ids
         * counting up from hook-1.
         */
        val webhooks = mutableListOf<Pair<String, JsonNode>>()
        /**
         * Kept so that the test can close the socket when it is done.
         */
        var socket: WebSocket? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val packet = jackson.readTree(text)
            // Packets without an id are ignored and get no reply.
            val id = packet["id"]?.asInt() ?: return
            val path = packet["path"].asText()
            // Other paths get no reply. For example, the first createWebhook stores its payload's
            // webhook under hook-1 and replies with that id. A later getWebhooks then replies with
            // a list of objects, each holding an id and webhookData.
            val result: Any = when (path) {
                "GlobalWebhooksService/createWebhook" -> "hook-${webhooks.size + 1}".also { webhooks += it to packet["payload"]["webhook"] }
                "GlobalWebhooksService/getWebhooks" -> webhooks.map { (id, data) -> mapOf("id" to id, "webhookData" to data) }
                else -> return
            }
            // The reply carries the request's id and path, with the result as its payload.
            webSocket.send(jackson.writeValueAsString(mapOf("id" to id, "path" to path, "payload" to result)))
        }
    }

    @Test
    fun `a webhook created through the client's service comes back in its list`() = runBlocking {
        val webhooksServer = WebhooksServer()
        // Only one response is queued, and it upgrades the connection and passes it to
        // webhooksServer.
        val server = MockWebServer().apply { enqueue(MockResponse().withWebSocketUpgrade(webhooksServer)) }
        val lifetime = LifetimeSource()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        // The base URL is the server's root without its trailing slash.
        val client = KCircletClient(lifetime, tokens, server.url("").toString().trimEnd('/'), InMemoryPersistence(), PersistenceConfiguration())
        val webhook = WebhookDTO("build", null, true, "https://hooks.test/build", false, listOf(200, 204), null,
            WebhookResponseMessage.Ok, listOf(WebhookEventType("Project.Created", "Project created", listOf("project"))), WebhookAuthDTO("bot", null, "secret"))
        // The timeout bounds the whole exchange, so a connection that never comes up fails the
        // test instead of hanging it.
        val (id, listed) = withTimeout(20_000) {
            withContext(ui) {
                // Suspends until the connection status becomes Connected, before any service call
                // is made.
                client.connectionStatus.awaitValue(lifetime) { it is ConnectionStatus.Connected }
                val id = client.globalWebhooks.createWebhook(webhook)
                id to client.globalWebhooks.getWebhooks().toList()
            }
        }
        // The listed entry must equal the sent webhook under the returned id, so every field has
        // to survive the trip to JSON and back.
        assertEquals(listOf(WebhookWithIdDTO(id, webhook)), listed)
        // Teardown ends the client's lifetime first, then closes the socket with the
        // normal-closure code 1000, then stops the server.
        lifetime.terminate()
        webhooksServer.socket?.close(1000, null)
        server.shutdown()
    }
}
