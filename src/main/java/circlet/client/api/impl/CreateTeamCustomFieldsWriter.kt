/*
 * Writes each custom field value as its own JSON array element through
 * jsonify_CustomFieldInputValue, using the registry of the payload's proxy service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CreateTeamCustomFieldsWriter(
    private val customFieldValues: List<*>,
    private val payload: CreateTeamPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // The cast is unchecked, so a wrongly typed element fails only when the loop reaches it.
        @Suppress("UNCHECKED_CAST")
        val _data = customFieldValues as List<CustomFieldInputValue>
        _data.forEach {
        array.pushValue {
            value {
                jsonify_CustomFieldInputValue(it, this, payload.proxy.__service.registry)
            }
        }
        }
    }
}
