package circlet.client.api.impl

import circlet.client.api.ES_OAuthConsent
import circlet.client.api.OAuthConsentService
import circlet.client.api.ProfileIdentifier
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * Sends client calls to the "OAuthConsentService" service. Each method serializes the owner
 * profile identifier through the service registry, adds any plain arguments, and passes the JSON
 * packet to the shared ApiService. consents parses the response into a list. The two remove
 * methods ignore the call result. The version is registered once per proxy, at construction.
 */
@Suppress("RemoveRedundantCallsOfConversionMethods", "USELESS_CAST")
internal class OAuthConsentServiceProxy(public val __service: ApiService) : OAuthConsentService {

    init {
        __service.registerVersion("OAuthConsentService", "72de698e1402d94764dc6ba355e9691048d982d2")
    }

    override suspend fun consents(owner: ProfileIdentifier): List<ES_OAuthConsent> {
        val __payload___0 = jsonObjectNode {
            putValue("owner") {
                value {
                    // The owner is built inside a nested value block by the registry serializer;
                    // let skips the serializer when owner is null.
                    owner?.let { jsonify_ProfileIdentifier(it, this, __service.registry) }
                }
            }
        }
        // The trailing lambda is the parser; it turns the response JSON into a list of consent
        // records.
        val __callResult___0 = __service.makeCallNotNull("OAuthConsentService", "consents", __payload___0, true) {
            it, ctx -> parse_List_ES_OAuthConsent(it, ctx)
        }
        return __callResult___0
    }

    override suspend fun removeApprovedScope(owner: ProfileIdentifier, id: String) {
        val __payload___0 = jsonObjectNode {
            putValue("owner") {
                value {
                    owner?.let { jsonify_ProfileIdentifier(it, this, __service.registry) }
                }
            }
            // id is written as a plain string next to the serialized owner.
            put("id", id)
        }
        __service.makeCall("OAuthConsentService", "removeApprovedScope", __payload___0, true)
    }

    override suspend fun removeRefreshToken(owner: ProfileIdentifier, id: String) {
        val __payload___0 = jsonObjectNode {
            putValue("owner") {
                value {
                    owner?.let { jsonify_ProfileIdentifier(it, this, __service.registry) }
                }
            }
            put("id", id)
        }
        __service.makeCall("OAuthConsentService", "removeRefreshToken", __payload___0, true)
    }
}


/**
 * Every call creates a new proxy, so its init block registers the version again.
 */
@Suppress("RemoveRedundantCallsOfConversionMethods", "USELESS_CAST")
public fun ApiService.oAuthConsentService(): OAuthConsentService = OAuthConsentServiceProxy(this)
