/*
 * Assembles a client for one server from a websocket connection tagged with a random session id, a
 * transport over it, an ApiService and an ArenaManager. Declaration order matters: the transport
 * needs the connection, and api reads arena through a lambda because arena is declared after it.
 * Connection status, token and raw sends delegate directly to the connection and token source.
 */
package circlet.platform.client

import circlet.platform.api.ClientSupportFlag
import circlet.platform.api.ClientType
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.arenas.ArenaRestore
import circlet.platform.client.arenas.DefaultArenaRestore
import circlet.platform.metrics.Telemetry
import libraries.coroutines.extra.Lifetime
import libraries.io.random.Random
import runtime.defaultTimeService
import runtime.net.WebSocketTextMessage
import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.MutableProperty

class KCircletClient(
    val lifetime: Lifetime,
    val tokenSource: TokenSource,
    val server: String,
    val persistence: Persistence,
    val persistenceConfiguration: PersistenceConfiguration,
    val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global,
    val headers: List<Pair<String, String>> = listOf(),
    val features: OpenSet<ClientSupportFlag> = OpenSet.None,
    val clientType: ClientType = ClientType.Other,
    val clientTimezone: String? = null,
    wsReconnectDelay: Int = 2000,
    telemetry: Telemetry? = null,
    arenaRestore: ArenaRestore = DefaultArenaRestore
) : ConnectionStatusSource
{
    // Enabling passes the session id to the transport for received-message logging. Disabling
    // passes null.
    var logReceivedPackets: Boolean = false
        set(value) {
            field = value
            transport.setLogReceivedMessagesAs(if (field) sessionId else null)
        }

    // One 64-character random id per client instance, also handed to the connection.
    private val sessionId: String = nextSessionId()
    // The http(s) server URL is rewritten to its ws(s) connect endpoint by webSocketUrl.
    private val connection = WebSocketStableConnection(lifetime, webSocketUrl(server), tokenSource, sessionId, registry = registry, headers = headers, features = features, clientType = clientType, clientTimezone = clientTimezone, wsReconnectDelay = wsReconnectDelay)
    private val transport = WebSocketTransport(lifetime, connection, defaultTimeService, registry)
    // The lambda defers reading arena, which is still uninitialized at this point.
    val api = ApiService(lifetime, transport, registry) { arena }
    val arena = ArenaManager(lifetime, this, persistence, registry, arenaRestore, telemetry)

    // Re-read from tokenSource on every access.
    val token: TokenInfo
        get() = tokenSource.lastToken()

    fun interruptConnection(interruptLifetime: Lifetime) = connection.interrupt(interruptLifetime)
    // Throws ClassCastException when the status is not Connected at call time.
    fun sendPacketInternal(payload: String) = (connectionStatus.value as ConnectionStatus.Connected).connection.send(WebSocketTextMessage(payload))

    override val connectionStatus: MutableProperty<ConnectionStatus>
        get() = connection.status

    companion object {
        private fun nextSessionId() = Random.nextString(64)
    }
}
