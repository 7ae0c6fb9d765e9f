/*
 * Writes scope, roleId and the new name for renaming a custom role. The scope field comes from
 * RenameCustomRolePayloadScope, which reads the scope and proxy stored on this payload.
 */
package circlet.client.api.impl

import circlet.common.permissions.PermissionRoleScope
import runtime.json.JsonBuilderContext

internal class RenameCustomRolePayload(val proxy: PermissionsProxy, val scope: PermissionRoleScope?, val roleId: String, val name: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("scope", RenameCustomRolePayloadScope(this))
        builder.put("roleId", roleId)
        builder.put("name", name)
    }
}
