package circlet.client.api.impl

import kotlin.jvm.functions.Function1
import runtime.json.JsonValueBuilderContext

/**
 * Writes the group scope for member removal; the proxy is reached through the payload to get the
 * registry.
 */
internal class RemovePermissionGroupMemberPayloadScope(val payload: RemovePermissionGroupMemberPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        // Nothing is written when no scope is set
        when (val scope = payload.scope) {
            null -> Unit
            else -> jsonify_PermissionRoleScope(scope, builder, payload.proxy.__service.registry)
        }
    }
}
