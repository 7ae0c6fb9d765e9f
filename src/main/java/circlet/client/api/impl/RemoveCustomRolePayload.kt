/*
 * Writes scope and then roleId for removing a custom role. The scope field is filled by
 * RemoveCustomRolePayloadScope, which reads scope and proxy back from this payload.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class RemoveCustomRolePayload(val proxy: PermissionsProxy, val scope: PermissionRoleScope?, val roleId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("scope", RemoveCustomRolePayloadScope(this))
        builder.put("roleId", roleId)
    }
}
