/*
 * Builds the request body for an update-token call as a function object that writes into a given
 * JsonBuilderContext. Invoking it writes profile, tokenId, the optional name and scope, and
 * expires, using the proxy's service registry to serialize complex values.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.ADateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdatePermanentTokenPayload(
    private val proxy: PermanentTokensProxy,
    private val profile: ProfileIdentifier?,
    private val tokenId: String,
    private val name: String?,
    private val scope: String?,
    private val expires: KOption<ADateTime?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {

        // argument
        jsonObjectNode.putValue("profile") {
            value {
                profile?.let { jsonify_ProfileIdentifier(it, this, proxy.__service.registry) }
            }
        }

        // argument
        jsonObjectNode.put("tokenId", tokenId)

        // argument
        if (name != null)
            jsonObjectNode.put("name", name)

        // argument
        if (scope != null)
            jsonObjectNode.put("scope", scope)

        // argument
        jsonObjectNode.putValue("expires") {
            value {
                expires?.let { jsonify_KOption_ADateTimeNullable(it, this, proxy.__service.registry) }
            }
        }
    }
}
