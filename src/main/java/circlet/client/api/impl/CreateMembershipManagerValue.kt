/*
 * Writes the optional manager profile identifier into a JSON value slot using the proxy service's
 * registry; when manager is null the value block runs but writes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CreateMembershipManagerValue(
    val manager: ProfileIdentifier?,
    val payload: MembershipsProxyCreateMembershipPayload,
    val jsonObjectNodeContext: JsonBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(_it: JsonValueBuilderContext) {
        _it.value {
            if (manager != null) {
                jsonify_ProfileIdentifier(manager, this, payload.proxy.__service.registry)
            }
        }
    }
}
