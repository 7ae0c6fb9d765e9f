/*
 * Holds one websocket to the server across failures. A loop on the Ui dispatcher opens a
 * ConnectionHolder with a fresh token and waits until ReconnectCycleHandler ends that socket's
 * cycle. It then waits wsReconnectDelay ms and opens another. Socket states are mirrored into
 * connectionState and turned into status, and packets flow into the received channel. An
 * authentication failure ends the loop for good.
 */
package circlet.platform.client

import circlet.platform.api.ClientSupportFlag
import circlet.platform.api.ClientType
import circlet.platform.api.Packet
import circlet.platform.api.oauth.AuthFailedException
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.oauth.print
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.unlimitedChannel
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.Ui
import runtime.net.PlatformDefaultSocketFactory
import runtime.net.WebSocketFactory
import runtime.net.urlEncode
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.reactive.view

internal val stableConnectionLog: KLogger = KLoggers.logger("platform-client/WebSocketStableConnection.kt")

/**
 * Keeps one websocket to the server open for as long as the lifetime lasts: each closed socket is
 * replaced after wsReconnectDelay ms. Received packets go to [received]; [status] tells whether
 * the socket is up. An authentication failure ends the reconnects with status AuthFailed.
 */
class WebSocketStableConnection(
    val lifetime: Lifetime,
    private val url: String,
    private val tokenSource: TokenSource,
    val sessionId: String,
    private val registry: ExtendableSerializationRegistry,
    private val headers: List<Pair<String, String>> = emptyList(),
    private val features: OpenSet<ClientSupportFlag> = OpenSet.None,
    private val clientType: ClientType = ClientType.Other,
    private val clientTimezone: String? = null,
    private val wsReconnectDelay: Int = 2000,
    private val socketsFactory: WebSocketFactory = PlatformDefaultSocketFactory
) {
    // Starts as Connecting(0) until the first socket opens.
    val status: MutableProperty<ConnectionStatus> = mutableProperty(ConnectionStatus.Connecting(0))

    // Unlimited, so sending packets into it never suspends; every ConnectionHolder in turn writes
    // into this same channel.
    val received: Channel<Packet> = unlimitedChannel()

    /**
     * State of the socket currently in use.
     */
    internal val connectionState: MutableProperty<ConnectionHolderState> = mutableProperty(ConnectionHolderState.Initial)

    init {
        launch(lifetime, Ui) { run() }
    }

    /**
     * The connection counts as lost until interruptLifetime ends; the socket itself stays open.
     */
    fun interrupt(interruptLifetime: Lifetime) {
        val handler = ConnectionInterruptedHandler(this)
        // The restoring coroutine is launched in the connection's lifetime, not in
        // interruptLifetime.
        handler(lifetime, true)
        interruptLifetime.add { handler(lifetime, false) }
    }

    private suspend fun run() {
        while (lifetime.isAlive) {
            // Each socket gets its own nested lifetime, terminated in finally, so the holder and
            // its subscriptions end before the next attempt.
            val socketLifetime = lifetime.nested()
            try {
                val token = tokenSource.token()
                // Suspends until the handler resumes: normally on Closed, with an exception on
                // AuthFailed.
                suspendCancellableCoroutine<Unit> { cnt ->
                    val holder = ConnectionHolder(socketLifetime, registry, received, socketsFactory, connectUrl(),
                        headers + ("Authorization" to "Bearer ${token.accessToken}"))
                    // Mirrored so that ConnectionInterruptedHandler can read the open socket.
                    holder.state.forEach(socketLifetime) { connectionState.value = it }
                    val handler = ReconnectCycleHandler(cnt, this, holder, socketLifetime)
                    // A closing socket may still report states after the cycle has ended.
                    holder.state.view(socketLifetime) { lt, state -> if (cnt.isActive) handler(lt, state) }
                }
            } catch (e: AuthFailedException) {
                stableConnectionLog.warn("Authentication failed: ${e.message}, id = $sessionId")
                status.value = ConnectionStatus.AuthFailed(e.code, e.message)
                return
            } catch (e: CancellationException) {
                // Rethrown so that ending the lifetime stops the loop instead of being logged and
                // retried.
                throw e
            } catch (t: Throwable) {
                // Any other error, for example from tokenSource, is logged and retried after the
                // delay.
                stableConnectionLog.warn(t, "Connection failed, id = $sessionId")
            } finally {
                socketLifetime.terminate()
            }
            // Example: with the default 2000, the next socket is tried two seconds after the last
            // one ends.
            delay(wsReconnectDelay.toLong())
        }
    }

    // Example: with no features, no timezone and the default client type, this yields
    // url?sessionId=<encoded id>&clientType=Other.
    private fun connectUrl(): String = buildString {
        append(url)
        append("?sessionId=").append(sessionId.urlEncode())
        append("&clientType=").append(clientType.name)
        if (!features.isEmpty())
            append("&features=").append(features.print(",", "all") { it.name }.urlEncode())
        if (clientTimezone != null)
            append("&clientTimezone=").append(clientTimezone.urlEncode())
    }
}
