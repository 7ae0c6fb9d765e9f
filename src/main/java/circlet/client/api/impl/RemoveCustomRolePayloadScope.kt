/*
 * Fills the scope value for RemoveCustomRolePayload. A non-null scope is serialized by
 * jsonify_PermissionRoleScope, using the registry reached through the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class RemoveCustomRolePayloadScope(val payload: RemoveCustomRolePayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        // Nothing is written when no scope is set
        when (val scope = payload.scope) {
            null -> Unit
            else -> builder.value { jsonify_PermissionRoleScope(scope, this, payload.proxy.__service.registry) }
        }
    }
}
