/*
 * Implements ReactionsV2 by turning each method call into a remote request on the wrapped
 * ApiService. Every method builds a JSON object of itemTid, emoji and the serialized group, then
 * sends it under the "ReactionsV2" service with the method's own name. Constructing the proxy
 * registers the interface version before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.client.api.ReactionsGroup
import circlet.client.api.ReactionsV2
import circlet.platform.api.CallContext
import circlet.platform.client.ApiService
import runtime.json.JsonElement
import runtime.json.jsonObjectNode

internal class ReactionsV2Proxy(val __service: ApiService) : ReactionsV2 {
    init {
        // Runs once per proxy instance, so each new proxy registers the same version string again.
        __service.registerVersion("ReactionsV2", "c83fddad3f7cb3702c774ed8c8152af0ebd819cc")
    }

    override suspend fun addReactionToItem(itemTid: String, emoji: String, group: ReactionsGroup) {
        return __service.makeCall("ReactionsV2", "addReactionToItem", jsonObjectNode {
            put("itemTid", itemTid)
            put("emoji", emoji)
            putValue("group") { value { if (group != null) jsonify_ReactionsGroup(group, this, __service.registry) } }
        }, true)
    }

    /**
     * Uses makeCallNotNull and decodes the reply into a list of CPrincipal through the given
     * parser.
     */
    override suspend fun getReactedPrincipals(itemTid: String, emoji: String, group: ReactionsGroup): List<CPrincipal> {
        return __service.makeCallNotNull("ReactionsV2", "getReactedPrincipals", jsonObjectNode {
            put("itemTid", itemTid)
            put("emoji", emoji)
            putValue("group") { value { if (group != null) jsonify_ReactionsGroup(group, this, __service.registry) } }
        }, true) { json: JsonElement, context: CallContext ->
            parse_List_CPrincipal(json, context)
        }
    }

    /**
     * Sends the same payload shape as addReactionToItem and differs only in the method name.
     */
    override suspend fun removeReactionFromItem(itemTid: String, emoji: String, group: ReactionsGroup) {
        return __service.makeCall("ReactionsV2", "removeReactionFromItem", jsonObjectNode {
            put("itemTid", itemTid)
            put("emoji", emoji)
            putValue("group") { value { if (group != null) jsonify_ReactionsGroup(group, this, __service.registry) } }
        }, true)
    }

}
