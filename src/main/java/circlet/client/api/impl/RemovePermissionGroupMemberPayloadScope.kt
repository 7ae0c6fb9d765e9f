/*
 * Fills the scope value for RemovePermissionGroupMemberPayload. A non-null scope goes through
 * jsonify_PermissionRoleScope with the registry taken from the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class RemovePermissionGroupMemberPayloadScope(val payload: RemovePermissionGroupMemberPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        // Nothing is written when no scope is set
        when (val scope = payload.scope) {
            null -> Unit
            else -> builder.value { jsonify_PermissionRoleScope(scope, this, payload.proxy.__service.registry) }
        }
    }
}
