/*
 * Serializes one DTO_Right as an array element with jsonify_DTO_Right. The registry is reached
 * through outer.payload.proxy, so each item depends on the enclosing rights scope and its payload.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Right
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class SetRightsToGlobalPermissionRoleRightItem(val right: DTO_Right, val outer: SetRightsToGlobalPermissionRoleRightsScope, val context: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        // The right is written into the object node opened by value
        builder.value {
            jsonify_DTO_Right(right, this, outer.payload.proxy.__service.registry)
        }
    }
}
