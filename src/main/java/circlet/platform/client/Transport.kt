/*
 * Declares the client connection contract: typed request/response calls, handlers for pushed
 * packets and for the end of pushes that are bound to a lifetime, per-service version registration
 * and an observable connection status.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement
import runtime.reactive.Property
import runtime.reactive.Result

interface Transport {
    /**
     * Callers may omit meta and timeout, which default to null; the parser turns the reply packet
     * into the typed value.
     */
    suspend fun <T> rpc(
        path: String,
        payload: JsonElement,
        meta: PacketMeta? = null,
        timeout: Int? = null,
        parser: (Packet) -> T
    ): RpcResponse<T>

    fun <T> handlePushes(
        path: String,
        lifetime: Lifetime,
        parser: (Packet) -> T,
        handler: suspend (Result<T>) -> Unit
    )

    fun handlePushesEnded(path: String, lifetime: Lifetime, handler: () -> Unit)

    fun apiVersion(service: String, version: String)

    val connectionStatus: Property<ConnectionStatus>
}
