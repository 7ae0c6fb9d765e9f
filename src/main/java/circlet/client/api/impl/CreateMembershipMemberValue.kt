package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the member field from the payload rather than from a separate argument.
 */
internal class CreateMembershipMemberValue(
    val payload: MembershipsProxyCreateMembershipPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(_it: JsonValueBuilderContext) {
        _it.value {
            run {
                val _nullable = payload.member
                // Guards against a null member even though createMembership takes a non-null one.
                if (_nullable != null) {
                    jsonify_ProfileIdentifier(_nullable, this, payload.proxy.__service.registry)
                }
            }
        }
    }
}
