package circlet.client.api.impl

import circlet.client.api.PermissionTarget
import circlet.client.api.PrincipalIn
import runtime.json.JsonBuilderContext

/**
 * Writes the request body for a permission check: principal, right code and target, each wrapped
 * into its own JSON form.
 */
internal class CheckPermissionPayload(private val proxy: PermissionsProxy, private val principal:
        PrincipalIn, private val uniqueRightCode: String, private val target: PermissionTarget) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("principal", CheckPermissionPrincipal(principal))
        builder.put("uniqueRightCode", uniqueRightCode)
        builder.putValue("target", CheckPermissionTarget(target))
    }
}
