/*
 * Fills one JSON value slot with the encoded service type. It reaches the encoder registry through
 * the enclosing ServicesPayload's proxy and that proxy's wrapped ApiService. When type is null,
 * nothing is written to the slot.
 */
package circlet.client.api.impl

import circlet.platform.api.oauth.OAuthServiceType
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ServiceTypePayload(
    val type: OAuthServiceType?,
    val outer: ServicesPayload,
    val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        if (type != null) {
            jsonify_OAuthServiceType(type, valueBuilder, outer.proxy.__service.registry)

        }

    }
}
