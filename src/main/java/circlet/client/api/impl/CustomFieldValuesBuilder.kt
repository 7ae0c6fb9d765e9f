/*
 * Writes a list of custom field input values into a JSON array by passing each value to
 * jsonify_CustomFieldInputValue, together with the registry reached through the membership
 * payload's proxy.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CustomFieldValuesBuilder : (JsonArrayBuilderContext) -> Unit {

    private val customFieldValues: List<CustomFieldInputValue>
    private val payload: UpdateMembershipPayload
    private val jsonObjectNode: JsonBuilderContext

    constructor(
        customFieldValues: List<CustomFieldInputValue>,
        payload: UpdateMembershipPayload,
        jsonObjectNode: JsonBuilderContext
    ) {
        this.customFieldValues = customFieldValues
        this.payload = payload
        this.jsonObjectNode = jsonObjectNode
    }

    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (elt in customFieldValues) {
            // Each list entry becomes its own array element in list order, so an empty list yields
            // an empty array.
            receiver.pushValue {
                value {
                    jsonify_CustomFieldInputValue(elt, this, payload.proxy.__service.registry)
                }
            }
        }
    }

}
