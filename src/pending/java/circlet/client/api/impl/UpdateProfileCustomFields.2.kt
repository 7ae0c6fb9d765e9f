package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

/**
 * Fills the custom field values array in list order. Only the payload's proxy registry is read;
 * jsonObjectNode is held but unused here.
 */
class UpdateProfileCustomFields(
    private val customFieldValues: List<CustomFieldInputValue>,
    private val payload: UpdateProfilePayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * An empty list yields an empty array, not a missing key.
     */
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (customFieldValuesItem in customFieldValues) {
            arrayContext.pushValue { valueContext ->
                valueContext.value { builder ->
                    jsonify_CustomFieldInputValue(customFieldValuesItem, builder, payload.proxy.__service.registry)
                }
            }
        }

    }

}
