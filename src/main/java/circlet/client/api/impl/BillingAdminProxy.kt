/*
 * Implements BillingAdmin on the client by packing each call's arguments into a JSON payload,
 * sending it through the given ApiService and parsing typed replies with parse functions.
 * Request/reply methods go through makeCall or makeCallNotNull under the "BillingAdmin" name. The
 * update stream first opens a flux channel, then sends its request tagged with that channel's id.
 * Construction registers a version string for "BillingAdmin" with the service.
 */
package circlet.client.api.impl

import circlet.client.api.BillingAdmin
import circlet.client.api.BillingReport
import circlet.client.api.Overdrafts
import circlet.client.api.TierFeatureLimits
import circlet.platform.api.FluxId
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import libraries.coroutines.extra.LifetimeSource
import kotlinx.coroutines.channels.ReceiveChannel
import runtime.json.jsonObjectNode

internal class BillingAdminProxy(val __service: ApiService) : BillingAdmin {
    override suspend fun billingReport(billingPeriod: String): BillingReport {
        val _payload1 = jsonObjectNode {
            put("billingPeriod", billingPeriod)

        }
        // makeCallNotNull hands the raw reply and a call context to the lambda, whose parsed
        // BillingReport becomes the result.
        return __service.makeCallNotNull("BillingAdmin", "billingReport", _payload1, true) { it, context -> parse_BillingReport(it, context) }
    }

    override suspend fun features(): TierFeatureLimits {
        val _payload1 = jsonObjectNode {
        }
        return __service.makeCallNotNull("BillingAdmin", "features", _payload1, true) { it, context -> parse_TierFeatureLimits(it, context) }
    }

    override suspend fun featuresUpdated(lifetime: LifetimeSource): ReceiveChannel<Unit> {
        val _payload1 = jsonObjectNode {
        }
        // Appending the service's next id gives each featuresUpdated subscription its own flux id,
        // as long as nextId does not repeat.
        val fluxId = FluxId<Unit>("BillingAdmin::featuresUpdated/${__service.nextId()}")
        // The channel is created, bound to the lifetime, before the request goes out; each
        // incoming packet's payload is parsed as Unit and delivered as one Unit element.
        val result = fluxId.channel(__service, lifetime) {
            val context = CallContext(__service)
            parse_Unit(it.payload, context)
            ParseResult(Unit, context)
        }
        // The packet meta carries the flux id, which ties pushed packets to the channel opened
        // above.
        __service.makeCall("flux/BillingAdmin", "featuresUpdated", _payload1, false, PacketMeta(fluxId = fluxId.fluxId))
        return result
    }

    override suspend fun getOverdrafts(): Overdrafts {
        val _payload1 = jsonObjectNode {
        }
        return __service.makeCallNotNull("BillingAdmin", "getOverdrafts", _payload1, true) { it, context -> parse_Overdrafts(it, context) }
    }

    override suspend fun updateOverdrafts(storage: Int, bandwidth: Int, ciCredits: Int) {
        val _payload1 = jsonObjectNode {
            put("storage", storage)
            put("bandwidth", bandwidth)
            put("ciCredits", ciCredits)

        }
        // No reply is parsed; the method returns once makeCall completes.
        __service.makeCall("BillingAdmin", "updateOverdrafts", _payload1, true)
    }

    init {
        __service.registerVersion("BillingAdmin", "d97cfc24763d935e445bbe6b988dc34e2cb9cde1")
    }

}
