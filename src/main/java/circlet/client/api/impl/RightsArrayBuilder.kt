/*
 * Fills the newRightsDTOs JSON array by pushing one RightEntryBuilder per right, in array order;
 * an empty rights array pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class RightsArrayBuilder(val payload: RoleRightsPayload) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        payload.newRightsDTOs.forEach { right ->
            receiver.pushValue(RightEntryBuilder(right, this, receiver))
        }
    }
}
