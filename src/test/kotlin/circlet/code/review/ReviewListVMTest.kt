/*
 * Checks that ReviewListVMImpl requests reviews from CodeReviewService/listReviewsV2 with the
 * order its sorting property holds, and requests again when that property changes. ReviewsServer
 * answers each list request with an empty batch and sends the requested sort into a channel. The
 * test reads that channel in order: first the request the view model makes on its own, then the
 * one made after the sorting is changed. All of this runs on the UI context after the client
 * reports Connected, within a 20 second timeout.
 */
package circlet.code.review

import circlet.code.api.ReviewSorting
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.channels.Channel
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
import runtime.reactive.mutableProperty
import runtime.ui
import kotlin.test.Test
import kotlin.test.assertEquals

class ReviewListVMTest {
    /**
     * Answers each review list request with an empty batch and hands on the sorting it asked for.
     */
    private class ReviewsServer : WebSocketListener() {
        /**
         * The channel is unlimited, so trySend from the socket callback never fails or waits while
         * the test is not yet receiving.
         */
        val sorts = Channel<String>(Channel.UNLIMITED)
        var socket: WebSocket? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val packet = jackson.readTree(text)
            // Packets without an id, and any path other than the list call, get no answer.
            val id = packet["id"]?.asInt() ?: return
            val path = packet["path"].asText()
            if (path != "CodeReviewService/listReviewsV2") return
            sorts.trySend(packet["payload"]["sort"].asText())
            // The batch is an empty page, with next set to 0 and a total count of 0.
            val batch = mapOf("next" to "0", "totalCount" to 0, "data" to emptyList<Any>())
            webSocket.send(jackson.writeValueAsString(mapOf("id" to id, "path" to path, "payload" to batch)))
        }
    }

    @Test
    fun `the review list asks the service for reviews in the order its sorting gives`() = runBlocking {
        val reviewsServer = ReviewsServer()
        val server = MockWebServer().apply { enqueue(MockResponse().withWebSocketUpgrade(reviewsServer)) }
        val lifetime = LifetimeSource()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val client = KCircletClient(lifetime, tokens, server.url("").toString().trimEnd('/'), InMemoryPersistence(), PersistenceConfiguration())
        val sorts = withTimeout(20_000) {
            withContext(ui) {
                client.connectionStatus.awaitValue(lifetime) { it is ConnectionStatus.Connected }
                // No project and no current member are given, and creating the view model is
                // enough to trigger the first request.
                val vm = ReviewListVMImpl(lifetime, project = null, client = client, meLive = mutableProperty(null))
                // Receiving before the change keeps the two requests apart, so the first value is
                // the default sort.
                val first = reviewsServer.sorts.receive()
                // Setting the property makes the view model request again with the new order.
                vm.sorting.value = ReviewSorting.CreatedAtAsc
                listOf(first, reviewsServer.sorts.receive())
            }
        }
        // The expected values are the default CreatedAtDesc, then the CreatedAtAsc that was set.
        assertEquals(listOf("CreatedAtDesc", "CreatedAtAsc"), sorts)
        // Teardown ends the lifetime, then closes the socket with code 1000, then stops the
        // server.
        lifetime.terminate()
        reviewsServer.socket?.close(1000, null)
        server.shutdown()
    }
}
