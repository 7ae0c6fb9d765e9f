/*
 * Decodes a check-permission response by reading the JSON element as a value and returning its
 * boolean. Being an object, it is one stateless shared instance, and it ignores the call context.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

object PermissionsProxyCheckPermissionResult: Function2<JsonElement, CallContext, Boolean> {
    override public operator fun invoke(json: JsonElement, context: CallContext): Boolean {
        return json.asValue().boolValue()
    }
}
