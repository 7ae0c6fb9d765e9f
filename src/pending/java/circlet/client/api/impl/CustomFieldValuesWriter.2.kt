/*
 * Serializes custom field input values into a JSON array for a profile payload, with one pushed
 * element per value in list order, using the registry reached through the payload's proxy service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CustomFieldValuesWriter(
    private val customFieldValues: List<CustomFieldInputValue>,
    private val payload: ProfilePayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (cfValue in customFieldValues) {
            arrayContext.pushValue {
                // jsonify_CustomFieldInputValue gets the inner value builder as its target.
                value {
                    jsonify_CustomFieldInputValue(
                        cfValue,
                        this,
                        payload.proxy.__service.registry
                    )
                }
            }
        }
    }
}
