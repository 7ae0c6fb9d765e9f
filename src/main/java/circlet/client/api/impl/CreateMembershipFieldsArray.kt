/*
 * Writes each custom field input value, in list order, as one element of a JSON array, serialising
 * it with the registry reached through the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CreateMembershipFieldsArray(
    val customFieldValues: kotlin.collections.List<circlet.client.api.fields.CustomFieldInputValue>,
    val payload: MembershipsProxyCreateMembershipPayload,
    val jsonObjectNodeContext: JsonBuilderContext
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(_it: JsonArrayBuilderContext) {
        for(_item in customFieldValues) {
            _it.pushValue {
                value {
                    // An empty list leaves the array with no elements, since no value is pushed.
                    jsonify_CustomFieldInputValue(_item, this, payload.proxy.__service.registry)
                }
            }
        }
    }
}
