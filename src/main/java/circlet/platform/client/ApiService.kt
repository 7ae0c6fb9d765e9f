/*
 * ApiService sends RPC calls through a Transport, passing each call body to retryOnTimeout
 * together with the service lifetime and a retry flag. A caller-supplied function parses the
 * result. makeCallNotNull turns a null result into an error. The overload without a parse function
 * goes through the same generic path with a function that does nothing.
 */
package circlet.platform.client

import circlet.platform.api.CallContext
import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import circlet.platform.api.UserTiming
import circlet.platform.api.nowMs
import circlet.platform.api.serialization.ExtendableSerializationRegistry

import libraries.coroutines.extra.Lifetime

import runtime.async.AtomicInteger
import runtime.async.atomicInt
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.isValue
import runtime.json.stringValue

class ApiService(
        val lifetime: Lifetime,
        val transport: Transport,
        val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global,
        val getArena: () -> ArenaManager) {

    /**
     * Starts at 1, and getAndIncrement returns the old value, so the first nextId() call yields 1
     * and the second yields 2.
     */
    private val nextId: AtomicInteger = atomicInt(1)

    var timeout: Int? = null

    val arena: ArenaManager
        get() = getArena()

    var shouldRetry: Boolean = true

    fun registerVersion(service : String, version : String) = transport.apiVersion(service, version)

    fun nextId() = nextId.getAndIncrement()

    suspend fun <T> makeCall(service: String,
                             method: String,
                             payload: JsonObject,
                             withRetry: Boolean = true,
                             meta: PacketMeta? = null,
                             parse: (JsonElement, CallContext) -> T): T? {

        // Retry is enabled only when both flags are true; withRetry = true with shouldRetry =
        // false passes false, so the service-wide switch overrides the per-call argument.
        return retryOnTimeout(lifetime, transport, withRetry && shouldRetry) {
            // The cast is unchecked, so the result's type is not verified at this point against T.
            @Suppress("UNCHECKED_CAST")
            makeCallBody(service, method, payload, meta, parse) as T?
        }
    }

    suspend fun <T> makeCallNotNull(service: String,
                                    method: String,
                                    payload: JsonObject,
                                    withRetry: Boolean = true,
                                    meta: PacketMeta? = null,
                                    parse: (JsonElement, CallContext) -> T): T {
        val result = makeCall(service, method, payload, withRetry, meta, parse)
        // A null from makeCall becomes an IllegalStateException whose message names the service
        // and method.
        return result ?: error("RPC $service/$method returns 'null' unexpectedly")

    }

    companion object {
        /**
         * A single shared lambda that ignores both arguments, letting the Unit overload reuse the
         * generic makeCall.
         */
        private val EmptyParseFn: (JsonElement, CallContext) -> Unit = { _, _ -> }
    }

    suspend fun makeCall(service: String,
                         method: String,
                         payload: JsonObject,
                         withRetry: Boolean = true,
                         meta: PacketMeta? = null) {
        // Any parsed result is discarded; the call is made only for its effect.
        makeCall(service, method, payload, withRetry, meta, EmptyParseFn)
    }
}
