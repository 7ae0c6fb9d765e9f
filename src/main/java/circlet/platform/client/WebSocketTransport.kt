/*
 * Runs request/response calls and server pushes over the stable connection. rpc stores each
 * request in outgoingRpc under its id before sending. A response, the timer or cancellation
 * removes the entry under the sync lock, and only a response or timeout that still finds the entry
 * completes the call. Unmatched packets go to a queue per path, drained by its own coroutine. On
 * every Connected status, the api versions are sent again and a back off round re-posts waiting
 * requests, because post drops packets while disconnected.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_Packet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.unlimitedChannel
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.RpcException
import runtime.TimeService
import runtime.Ui
import runtime.async.AtomicInteger
import runtime.async.atomicInt
import runtime.json.JsonElement
import runtime.json.jsonObjectNode
import runtime.net.WebSocketJsonMessage
import runtime.reactive.Property
import runtime.reactive.Result
import kotlin.coroutines.resumeWithException

/**
 * Default request timeout in milliseconds, one minute.
 */
const val DEFAULT_TIMEOUT: Int = 60 * 1000

internal val transportLog: KLogger = KLoggers.logger("kclient/WebSocketTransport.kt")

/**
 * [Transport] over a [WebSocketStableConnection]. A response packet carries the id of its request;
 * any other packet is a push, handed to the handler registered for its path. A packet on
 * "<path>/end" ends the pushes of that path. Requests that are still waiting when the connection
 * comes back are sent again.
 */
class WebSocketTransport(
    val lifetime: Lifetime,
    private val connection: WebSocketStableConnection,
    val timeService: TimeService,
    private val registry: ExtendableSerializationRegistry
) : Transport {
    // Guards outgoingRpc and backOffProcess, which the timer, the back off round and the receive
    // loop all touch.
    internal val sync = Any()
    internal val outgoingRpc = mutableMapOf<Int, RpcRequest<*>>()
    // Non-null while a back off round runs; the round sets it back to null when nothing is left.
    internal var backOffProcess: BackOffProcess? = null

    /**
     * Tag of the received packets' log lines; null when they are not logged.
     */
    internal var logReceivedMessagesAs: String? = null
        private set

    private val nextId: AtomicInteger = atomicInt(1)
    // One queue per path; a later handlePushes call for the same path replaces the earlier queue.
    private val pushQueues = mutableMapOf<String, Channel<Packet>>()
    private val pushesEndedHandlers = mutableMapOf<String, () -> Unit>()
    private val apiVersions = mutableMapOf<String, String>()

    override val connectionStatus: Property<ConnectionStatus> get() = connection.status

    init {
        launch(lifetime, Ui) {
            for (packet in connection.received) receive(packet)
        }
        connectionStatus.forEach(lifetime) { status ->
            if (status is ConnectionStatus.Connected) {
                // Versions are posted at once, while repeated requests follow only after the back
                // off delay.
                if (apiVersions.isNotEmpty()) postApiVersions()
                startBackOff()
            }
        }
    }

    /**
     * One round of sending the waiting requests again, delay ms after the connection came back.
     */
    inner class BackOffProcess(val delay: Int) {
        val transport: WebSocketTransport get() = this@WebSocketTransport
        val lifetime: Lifetime get() = this@WebSocketTransport.lifetime
    }

    fun setLogReceivedMessagesAs(tag: String?) {
        logReceivedMessagesAs = tag
    }

    override suspend fun <T> rpc(
        path: String,
        payload: JsonElement,
        meta: PacketMeta?,
        timeout: Int?,
        parser: (Packet) -> T
    ): RpcResponse<T> = suspendCancellableCoroutine { callback ->
        val id = nextId.getAndIncrement()
        // Example: a null timeout gives 60000 ms, so due is now + 60000 and the timer fires a
        // minute later.
        val realTimeout = timeout ?: DEFAULT_TIMEOUT
        val packet = Packet(id, path, payload, meta = meta)
        val timer = timeService.launchAfterDelay(lifetime, Ui, realTimeout) { timeOutRpc(id, callback, realTimeout) }
        // Stored before post, so a response that arrives at once finds its entry.
        synchronized(sync) {
            outgoingRpc[id] = RpcRequest(packet, callback, timer, realTimeout, timeService.now() + realTimeout, parser)
        }
        // Cancelling the caller drops the entry and the timer, so a late response no longer
        // completes it.
        callback.invokeOnCancellation {
            synchronized(sync) { outgoingRpc.remove(id) }
            timer.cancel()
        }
        // If the connection is down this sends nothing; the back off round after reconnect posts
        // it again.
        post(packet)
    }

    /**
     * Pushes of a path are handled one after another, apart from the receiving loop, so a handler
     * may wait for an RPC.
     */
    override fun <T> handlePushes(path: String, lifetime: Lifetime, parser: (Packet) -> T, handler: suspend (Result<T>) -> Unit) {
        val pushHandler = PushHandler(parser, handler)
        val queue = unlimitedChannel<Packet>()
        pushQueues[path] = queue
        // The identity check keeps an older lifetime from removing a newer registration for the
        // same path. Closing the queue ends the delivery loop.
        lifetime.add {
            if (pushQueues[path] === queue) pushQueues.remove(path)
            queue.close()
        }
        launch(lifetime, Ui) {
            // Packets are delivered in arrival order, each after the previous handler call
            // returns.
            for (packet in queue) deliver(pushHandler, packet)
        }
    }

    override fun handlePushesEnded(path: String, lifetime: Lifetime, handler: () -> Unit) {
        pushesEndedHandlers[path] = handler
        lifetime.add { pushesEndedHandlers.remove(path) }
    }

    /**
     * The registered versions are sent to the server on every connection.
     */
    override fun apiVersion(service: String, version: String) {
        // put returns the previous version, so setting the same version again sends nothing. While
        // disconnected, the next Connected status sends it.
        if (apiVersions.put(service, version) != version && connectionStatus.value is ConnectionStatus.Connected)
            postApiVersions()
    }

    /**
     * Sends the packet if the connection is up; otherwise it waits for the next back off round.
     */
    internal fun post(packet: Packet) {
        val status = connectionStatus.value
        if (status is ConnectionStatus.Connected)
            status.connection.send(WebSocketJsonMessage(jsonObjectNode { packet.jsonify_Packet(this, registry) }))
    }

    private fun postApiVersions() {
        // Sends a snapshot of the map, under a fresh id, as one JSON object of service-to-version
        // fields.
        post(Packet(nextId.getAndIncrement(), "apiVersions", jsonObjectNode(ApiVersionsBuilder(apiVersions.toMap()))))
    }

    private fun startBackOff() {
        val process = synchronized(sync) {
            // This return leaves startBackOff itself: at most one round runs at a time, and none
            // starts when no request waits.
            if (backOffProcess != null || outgoingRpc.isEmpty()) return
            BackOffProcess(BACK_OFF_DELAY).also { backOffProcess = it }
        }
        launch(lifetime, Ui) { process.start() }
    }

    private fun receive(packet: Packet) {
        if (logReceivedMessagesAs != null && transportLog.isInfoEnabled)
            transportLog.info("$logReceivedMessagesAs received ${packet.path}, id = ${packet.id}")
        // Responses are matched by id first; only unmatched packets are treated as pushes.
        val rpc = synchronized(sync) { outgoingRpc.remove(packet.id) }
        if (rpc != null) {
            rpc.timer?.cancel()
            complete(rpc, packet)
            return
        }
        if (packet.path.endsWith(PUSHES_END)) {
            // Example: a packet on chat/end calls the ended-handler registered for chat.
            pushesEndedHandlers[packet.path.removeSuffix(PUSHES_END)]?.invoke()
            return
        }
        val queue = pushQueues[packet.path]
        if (queue == null) {
            transportLog.warn("No handler for push ${packet.path}")
            return
        }
        // trySend on the unlimited queue does not suspend the receive loop; its result is not
        // checked.
        queue.trySend(packet)
    }

    private fun <T> complete(rpc: RpcRequest<T>, packet: Packet) {
        val failure = packet.failure
        // A server failure resumes the caller with RpcException. Otherwise runCatching catches any
        // parser exception and resumes the caller with it.
        if (failure != null)
            rpc.callback.resumeWithException(RpcException(failure, rpc.packet.path))
        else
            rpc.callback.resumeWith(runCatching { RpcResponse(rpc.parser(packet), packet.stats, packet.updates, packet.payload) })
    }

    private suspend fun <T> deliver(handler: PushHandler<T>, packet: Packet) {
        val failure = packet.failure
        // Failures from the server or the parser reach the handler as Result.Failure instead of
        // ending the delivery loop.
        val result: Result<T> =
            if (failure != null) Result.Failure(RpcException(failure, packet.path))
            else try {
                Result.Success(handler.parser(packet))
            } catch (t: Throwable) {
                Result.Failure(t)
            }
        deliverPush(handler, result)
    }

    private companion object {
        const val BACK_OFF_DELAY = 1000
        /**
         * Suffix that marks the end of a path's pushes.
         */
        const val PUSHES_END = "/end"
    }
}
