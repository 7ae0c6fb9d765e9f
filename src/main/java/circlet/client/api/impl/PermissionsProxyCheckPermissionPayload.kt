package circlet.client.api.impl

import circlet.client.api.PermissionTarget
import circlet.client.api.PrincipalIn
import runtime.json.JsonBuilderContext

/**
 * Check-permission body: principal, uniqueRightCode and target; the optional principal and target
 * are each written through their own value writer.
 */
internal class PermissionsProxyCheckPermissionPayload(val proxy : PermissionsProxy, val principal : PrincipalIn?, val uniqueRightCode : String, val target : PermissionTarget?) : Function1<JsonBuilderContext, Unit> {
    public operator override fun invoke(obj: JsonBuilderContext): Unit {
        obj.putValue("principal", PermissionsProxyCheckPermissionPayloadPrincipal(this))
        obj.put("uniqueRightCode", uniqueRightCode)
        obj.putValue("target", PermissionsProxyCheckPermissionPayloadTarget(this))
    }
}
