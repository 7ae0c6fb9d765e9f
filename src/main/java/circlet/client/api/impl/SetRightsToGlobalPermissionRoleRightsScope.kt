/*
 * Fills the newRightsDTOs array by pushing one element per right, in array order. An empty array
 * pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class SetRightsToGlobalPermissionRoleRightsScope(val payload: SetRightsToGlobalPermissionRolePayload) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.newRightsDTOs.forEach { right ->
            builder.pushValue(SetRightsToGlobalPermissionRoleRightItem(right, this, builder))
        }
    }
}
