/*
 * Fills the scope value for RenameCustomRolePayload. A non-null scope is serialized by
 * jsonify_PermissionRoleScope with the registry reached through the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class RenameCustomRolePayloadScope(val payload: RenameCustomRolePayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        // Nothing is written when no scope is set
        when (val scope = payload.scope) {
            null -> Unit
            else -> builder.value { jsonify_PermissionRoleScope(scope, this, payload.proxy.__service.registry) }
        }
    }
}
