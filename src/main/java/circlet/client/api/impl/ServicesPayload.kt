/*
 * Builds the services query object. query and withArchived are always written, and type is written
 * only when it is non-null. Encoding the type is left to ServiceTypePayload, which receives this
 * payload so that it can reach the proxy's registry.
 */
package circlet.client.api.impl

import circlet.platform.api.oauth.OAuthServiceType
import runtime.json.JsonBuilderContext

internal class ServicesPayload(
    val proxy: OAuthServicesProxy,
    val query: String,
    val withArchived: Boolean,
    val type: OAuthServiceType?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("query", query)

        jsonObjectNode.put("withArchived", withArchived)

        if (type != null) {
            jsonObjectNode.putValue("type", ServiceTypePayload(type, this, jsonObjectNode))
        }

    }
}
