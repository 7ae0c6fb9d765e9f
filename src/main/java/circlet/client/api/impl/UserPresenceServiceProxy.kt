/*
 * Implements UserPresenceService over an ApiService. Two plain calls fetch arrays, and two
 * subscriptions open flux streams whose packets arrive on a ReceiveChannel. Each subscription
 * follows the same order: build a flux id, create a channel bound to the caller's lifetime with a
 * parser for each packet, send the subscribe request with that id in its packet meta, then return
 * the channel. The init block registers the service version whenever a proxy is constructed.
 */
package circlet.client.api.impl

import circlet.client.api.UserPresenceService
import circlet.client.api.UserPresenceStatus
import circlet.client.api.UserPresenceUpdate
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

internal class UserPresenceServiceProxy(
    val __service: ApiService
) : UserPresenceService {
    override suspend fun onlineStatuses(): Array<String> {
        return __service.makeCallNotNull("UserPresenceService", "onlineStatuses", jsonObjectNode {
        }, withRetry = true) { json, context ->
            return@makeCallNotNull parse_Array_String(json, context)
        }
    }

    override suspend fun statuses(): Array<UserPresenceStatus> {
        return __service.makeCallNotNull("UserPresenceService", "statuses", jsonObjectNode {
        }, withRetry = true) { json, context ->
            return@makeCallNotNull parse_Array_UserPresenceStatus(json, context)
        }
    }

    override suspend fun subscribe(lifetime: LifetimeSource): ReceiveChannel<UserPresenceStatus> {
        val payload = jsonObjectNode {
        }
        // The id is the service and method name followed by the value of nextId() from the
        // service.
        val fluxId = FluxId<UserPresenceStatus>("UserPresenceService::subscribe/${__service.nextId()}")
        val ch = fluxId.channel(__service, lifetime) { packet ->
            val context = CallContext(__service)
            ParseResult(parse_UserPresenceStatus(packet.payload, context), context)
        }
        // The channel already exists when this request goes out, so the id carried in PacketMeta
        // has a receiver. Unlike the plain calls, this request sets withRetry to false.
        __service.makeCall("flux/UserPresenceService", "subscribe", payload, withRetry = false, meta = PacketMeta(fluxId = fluxId.fluxId))
        return ch
    }

    override suspend fun subscribeForUpdates(lifetime: LifetimeSource): ReceiveChannel<UserPresenceUpdate> {
        val payload = jsonObjectNode {
        }
        val fluxId = FluxId<UserPresenceUpdate>("UserPresenceService::subscribeForUpdates/${__service.nextId()}")
        val ch = fluxId.channel(__service, lifetime) { packet ->
            val context = CallContext(__service)
            ParseResult(parse_UserPresenceUpdate(packet.payload, context), context)
        }
        __service.makeCall("flux/UserPresenceService", "subscribeForUpdates", payload, withRetry = false, meta = PacketMeta(fluxId = fluxId.fluxId))
        return ch
    }

    init {
        __service.registerVersion("UserPresenceService", "d8efa65363a58cf2235af620b65164f9a980cc4f")
    }
}
