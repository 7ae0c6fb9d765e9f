/*
 * Checks the generated client proxy for the Hints service without any server exchange. ApiService
 * is built over AnsweringTransport, which records each rpc call and answers it with a fixed JSON
 * reply. A KCircletClient is still created against a MockWebServer, but it is used here only for
 * its registry and arena. The test calls updateHintSettings once and then checks three things: the
 * path and payload sent, the API version announced for the service, and the parsed result.
 */
package circlet.client.api.impl

import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.ApiService
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import circlet.platform.client.RpcResponse
import circlet.platform.client.Transport
import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import okhttp3.mockwebserver.MockWebServer
import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.json.text
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.Property
import runtime.reactive.Result
import runtime.reactive.property
import kotlin.test.Test
import kotlin.test.assertEquals

class ServiceProxyTest {
    /**
     * Answers each call with the reply the test gives and keeps what was sent.
     */
    private class AnsweringTransport(val reply: String) : Transport {
        /**
         * Holds the path and payload text of each rpc call, in call order.
         */
        val sent = mutableListOf<Pair<String, String>>()
        /**
         * Holds the last version announced for each service name, so a repeated name overwrites
         * the earlier version.
         */
        val versions = mutableMapOf<String, String>()

        /**
         * Every call gets the same reply. The reply text is wrapped in a packet with id 1 under
         * the called path, parsed with the caller's parser, and returned along with the raw
         * payload.
         */
        override suspend fun <T> rpc(path: String, payload: JsonElement, meta: PacketMeta?, timeout: Int?, parser: (Packet) -> T): RpcResponse<T> {
            sent += path to payload.text()
            val packet = Packet(1, path, jsonElement(reply))
            return RpcResponse(parser(packet), null, null, packet.payload)
        }

        /**
         * No pushes are ever delivered, so push handlers are accepted and ignored.
         */
        override fun <T> handlePushes(path: String, lifetime: Lifetime, parser: (Packet) -> T, handler: suspend (Result<T>) -> Unit) {}
        override fun handlePushesEnded(path: String, lifetime: Lifetime, handler: () -> Unit) {}
        override fun apiVersion(service: String, version: String) {
            versions[service] = version
        }

        /**
         * The status stays at Connecting, and rpc answers regardless of it.
         */
        override val connectionStatus: Property<ConnectionStatus> = property(ConnectionStatus.Connecting(0))
    }

    @Test
    fun `a hints call sends its arguments under the method's path and parses the setting it gets back`() = runBlocking {
        val lifetime = LifetimeSource()
        val server = MockWebServer()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val client = KCircletClient(lifetime, tokens, server.url("").toString().trimEnd('/'), InMemoryPersistence(), PersistenceConfiguration())
        val transport = AnsweringTransport("""{"name":"welcome","enabled":true}""")
        // The arena is passed as a lambda, so client.arena is read only when ApiService invokes
        // it.
        val hints = ApiService(lifetime, transport, client.registry) { client.arena }.hints()

        // The reply says enabled is true while the request sent false, so a true result shows that
        // the value was parsed from the reply.
        val setting = hints.updateHintSettings("welcome", false)

        // The arguments are sent as one object keyed by parameter name, under the path formed from
        // the service name and the method name.
        assertEquals(listOf("Hints/updateHintSettings" to """{"name":"welcome","enabled":false}"""), transport.sent)
        // Exactly one service, Hints, announced a version.
        assertEquals(setOf("Hints"), transport.versions.keys)
        assertEquals("welcome" to true, setting.name to setting.enabled)
        lifetime.terminate()
        server.shutdown()
    }
}
