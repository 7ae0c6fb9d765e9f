/*
 * Writes one custom field value as an element of the customFieldValues array. It hands the value
 * builder a local writer that serializes the value with the registry, reached through the parent
 * array writer's payload and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * arrayLambda is this writer's only route to the payload and its registry.
 */
internal class CreateAbsenceCustomFieldValueField(val customFieldValue: CustomFieldInputValue, val arrayLambda: CreateAbsenceCustomFieldsField, val arrayBuilder: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class CustomFieldValueValue : Function1<JsonBuilderContext, Unit> {
            override fun invoke(  jsonValueNode: JsonBuilderContext) {
                                jsonify_CustomFieldInputValue(customFieldValue, jsonValueNode, arrayLambda.payload.proxy.__service.registry);
            }
        }
        valueBuilder.value(CustomFieldValueValue());
    }
}
