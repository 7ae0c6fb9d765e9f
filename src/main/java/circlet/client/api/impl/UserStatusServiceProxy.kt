/*
 * Implements UserStatusService on the client by turning each method into a named remote call on an
 * ApiService. Each method packs its arguments into a JSON object and hands it to makeCall with the
 * service and method names; replies are decoded by parse functions. The two subscribe methods work
 * differently. They build a flux id from the service's next id and open a channel tied to the
 * caller's lifetime that parses each incoming packet. Only after that do they send the call under
 * the flux/ prefix with the id in the packet meta.
 */
package circlet.client.api.impl

import circlet.client.api.UserStatusService
import circlet.platform.client.ApiService
import circlet.platform.api.ATimeZone
import circlet.platform.api.FluxId
import circlet.platform.api.JodaDateTime
import circlet.platform.api.PacketMeta
import circlet.platform.api.millis
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode

/**
 * Each call creates a new proxy, whose constructor registers the version with this ApiService
 * again.
 */
fun ApiService.userStatusService() : UserStatusService {
    return UserStatusServiceProxy(this)
}

//  UserStatusService
@Suppress("NAME_SHADOWING")
internal class UserStatusServiceProxy(val __service: ApiService) : UserStatusService {
    init {
        // Runs once per proxy instance, before any call can be made through it.
        __service.registerVersion("UserStatusService", "1f53718f264d5915af83361a9c23c9f8c7c914a8")
    }

    override suspend fun alterCustomAvailability(available: Boolean, till: JodaDateTime) {
        val jsonProps = jsonObjectNode {
            put("available", available)
            // The deadline is sent as its millis number, not as a structured date.
            put("till", till.millis)
        }
        __service.makeCall("UserStatusService", "alterCustomAvailability", jsonProps, true)
    }


    override suspend fun alterCustomStatusName(name: String?) {
        val jsonProps = jsonObjectNode {
            // A null name leaves the key out entirely, so an empty object is sent rather than a
            // JSON null.
            if (name != null) {
                put("name", name)
            }
        }
        __service.makeCall("UserStatusService", "alterCustomStatusName", jsonProps, true)
    }


    override suspend fun clearCustomStatus() {
        // There are no arguments, but an empty object is still sent as the payload.
        val jsonProps = jsonObjectNode {
        }
        __service.makeCall("UserStatusService", "clearCustomStatus", jsonProps, true)
    }


    override suspend fun statuses(clientTimezone: ATimeZone?): List<circlet.client.api.UserStatusBadge> {
        val jsonProps = jsonObjectNode {
            // The timezone is serialized through the registry-aware jsonify_ATimeZone; when it is
            // null the key is omitted.
            if (clientTimezone != null) {
                putValue("clientTimezone") {
                    value {
                        if (clientTimezone != null) {
                            jsonify_ATimeZone(clientTimezone, this, __service.registry)
                        }
                    }
                }
            }
        }
        // The NotNull variant is used with parse_List_UserStatusBadge to turn the reply into the
        // badge list.
        return __service.makeCallNotNull("UserStatusService", "statuses", jsonProps, true) { json, ctx -> parse_List_UserStatusBadge(json, ctx) }
    }


    override suspend fun subscribe(lifetime: LifetimeSource): ReceiveChannel<circlet.client.api.UserStatusBadge> {
        val jsonProps = jsonObjectNode {
        }
        // The id joins the method path with the service's next id, e.g.
        // UserStatusService::subscribe/7 when nextId returns 7.
        val packetId = FluxId<circlet.client.api.UserStatusBadge>("UserStatusService::subscribe/${__service.nextId()}")
        val resultChannel = packetId.channel(__service, lifetime) { packet ->
            val ctx = CallContext(__service)
            ParseResult(parse_UserStatusBadge(packet.payload, ctx), ctx)
        }

        // The call goes to the flux/ path with the flag false and the flux id in the meta, which
        // links incoming packets to the channel opened above.
        __service.makeCall("flux/UserStatusService", "subscribe", jsonProps, false, PacketMeta(fluxId = packetId.fluxId))
        return resultChannel
    }


    override suspend fun subscribeForUpdates(lifetime: LifetimeSource, clientTimezone: ATimeZone?): ReceiveChannel<out circlet.client.api.UserStatusUpdate> {
        val jsonProps = jsonObjectNode {
            if (clientTimezone != null) {
                putValue("clientTimezone") {
                    value {
                        if (clientTimezone != null) {
                            jsonify_ATimeZone(clientTimezone, this, __service.registry)
                        }
                    }
                }
            }
        }
        // Same pattern as subscribe, but packets are parsed as UserStatusUpdate.
        val packetId = FluxId<circlet.client.api.UserStatusUpdate>("UserStatusService::subscribeForUpdates/${__service.nextId()}")
        val resultChannel = packetId.channel(__service, lifetime) { packet ->
            val ctx = CallContext(__service)
            ParseResult(parse_UserStatusUpdate(packet.payload, ctx), ctx)
        }

        // This mirrors subscribe, and the channel is opened before the call is sent.
        __service.makeCall("flux/UserStatusService", "subscribeForUpdates", jsonProps, false, PacketMeta(fluxId = packetId.fluxId))
        return resultChannel
    }

}
