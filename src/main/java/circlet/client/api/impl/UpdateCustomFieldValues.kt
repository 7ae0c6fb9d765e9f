/*
 * Fills a JSON array with one element per custom field input value. Each element is serialized by
 * jsonify_CustomFieldInputValue, using the registry reached through the update payload builder's
 * proxy.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class UpdateCustomFieldValues(
    private val customFieldValues: List<CustomFieldInputValue>,
    private val payload: UpdatePayloadBuilder,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit
{
    override fun invoke(jsonArrayBuilderContext: JsonArrayBuilderContext) {
        // Elements keep the list's order, and an empty list leaves the array with no elements.
        customFieldValues.forEach { customFieldInputValue ->
            jsonArrayBuilderContext.pushValue { val jsonValueBuilderContext = this;
                jsonValueBuilderContext.value { val jsonBuilderContext = this;
                    jsonify_CustomFieldInputValue(customFieldInputValue, jsonBuilderContext, payload.proxy.__service.registry)
                }
            }
        }
    }
}
