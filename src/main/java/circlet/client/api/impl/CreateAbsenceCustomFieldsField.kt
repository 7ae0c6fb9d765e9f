/*
 * Fills the customFieldValues array of a create-absence request by pushing one element writer per
 * value, in list order, so an empty list pushes none. Each writer gets this object so it can reach
 * the payload's registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CreateAbsenceCustomFieldsField(val customFieldValues: List<CustomFieldInputValue>, val payload: CreateAbsencePayload, val jsonObjectNode: JsonBuilderContext) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        customFieldValues.forEach { customFieldValue ->
            arrayBuilder.pushValue(CreateAbsenceCustomFieldValueField(customFieldValue, this, arrayBuilder));
        }
    }
}
