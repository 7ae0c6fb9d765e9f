/*
 * Serializes a permission-check request into three JSON fields, written in this order: principal,
 * uniqueRightCode and target.
 */
package circlet.client.api.impl

import circlet.client.api.PermissionTarget
import circlet.client.api.PrincipalIn
import runtime.json.JsonBuilderContext

internal class CheckPermissionPayload(val proxy: PermissionsProxy, val principal:
        PrincipalIn, private val uniqueRightCode: String, val target: PermissionTarget) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        // Principal and target are written by separate serializers, and each is handed this whole
        // payload rather than a single field.
        builder.putValue("principal", PermissionsProxyCheckPermissionPayloadPrincipal(this))
        builder.put("uniqueRightCode", uniqueRightCode)
        builder.putValue("target", PermissionsProxyCheckPermissionPayloadTarget(this))
    }
}
