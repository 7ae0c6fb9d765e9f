/*
 * Writes the payload's member profile identifier into a JSON value slot through the proxy
 * service's registry, skipping the write when member is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreateMembershipMemberValue(
    val payload: MembershipsProxyCreateMembershipPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(_it: JsonValueBuilderContext) {
        _it.value {
            if (payload.member != null) {
                jsonify_ProfileIdentifier(payload.member, this, payload.proxy.__service.registry)
            }
        }
    }
}
