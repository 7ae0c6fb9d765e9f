/*
 * Writes each custom field input value as one element of a JSON array. Each value is serialised
 * through jsonify_CustomFieldInputValue, using the registry reached from the payload's proxy
 * service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class CustomFieldValuesWriter(
    private val customFieldValues: List<CustomFieldInputValue>,
    private val payload: UpdateMembershipPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements follow list order, and an empty list pushes no elements.
        customFieldValues.forEach { value: CustomFieldInputValue ->
            receiver.pushValue { val jsonValue = this;

                jsonValue.value { jsonBuilder: JsonBuilderContext ->

                    jsonify_CustomFieldInputValue(value, jsonBuilder, payload.proxy.__service.registry)
                }
            }
        }
    }
}
