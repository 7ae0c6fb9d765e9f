/*
 * Implements the AuthorizationQRCodes calls as remote calls through an ApiService: each method
 * packs its arguments into a JSON object and passes it to makeCallNotNull with the service and
 * method names. buildQRCode parses the reply into a QRCode. The streaming method creates its
 * channel under a fresh flux id before making the initial call, so the call can carry that id in
 * its packet metadata; it then returns the channel and the first reply together.
 */
package circlet.client.api.impl

import circlet.client.api.QRCode
import circlet.client.api.auth.mobileTokens.AuthorizationQRCodes
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.PacketMeta
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

internal class AuthorizationQRCodesProxy(val __service : ApiService) : AuthorizationQRCodes {
    init {

        // Registered under the same service name that the calls below use.
        __service.registerVersion("AuthorizationQRCodes", "e9d639cd82c02e48d2e1bf643a6303a5a3d7cb4c")
    }    
	override suspend fun buildQRCode(mobileAuthUrl: String, code: String, scope: String, baseUrl: String): QRCode {
		val __callJson = jsonObjectNode {
			this.put("mobileAuthUrl", mobileAuthUrl)
			this.put("code", code)
			this.put("scope", scope)
			this.put("baseUrl", baseUrl)
		}
		return __service.makeCallNotNull("AuthorizationQRCodes", "buildQRCode", __callJson, true) { __json, __ctx ->
			parse_QRCode(__json, __ctx)
		}
	}
	override suspend fun createAuthorizationQRCode(lifetime: LifetimeSource, clientId: String): InitializedChannel<Unit, String> {
		val __callJson = jsonObjectNode {
			this.put("clientId", clientId)
		}
		// The id joins the service and method names with nextId, giving each call its own channel
		// key.
		val __fluxId = FluxId<Unit>("AuthorizationQRCodes::createAuthorizationQRCode/${__service.nextId()}")
		// Each incoming packet carries a Unit payload parsed in a fresh call context
		val __channel = __fluxId.channel(__service, lifetime) { packet ->
			val parseContext = CallContext(__service)
			parse_Unit(packet.payload, parseContext)
			ParseResult(Unit, parseContext)
		}

		// The initial reply is read as a plain string, unlike the later channel packets, which
		// carry Unit.
		val __initial = __service.makeCallNotNull("flux/AuthorizationQRCodes", "createAuthorizationQRCode", __callJson, false, PacketMeta(fluxId = __fluxId.fluxId)) { __json, __ctx ->
            __json.asValue().stringValue()
        }

		return InitializedChannel(__channel, __initial)
	}
    
}
