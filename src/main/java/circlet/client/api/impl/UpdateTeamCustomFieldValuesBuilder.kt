/*
 * Turns the update-team payload's custom field list into a JSON array with one element per entry,
 * in list order; an empty list yields an empty array.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class UpdateTeamCustomFieldValuesBuilder(val customFieldValues: List<CustomFieldInputValue>, val outer: UpdateTeamPayloadBuilder, val jsonObjectNode: JsonBuilderContext) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        customFieldValues.forEach {
            // Each element's writer gets this builder as outer so it can reach the proxy registry.
            arrayBuilder.pushValue(UpdateTeamCustomFieldValueBuilder(value = it, outer = this, arrayBuilder = arrayBuilder))
        }
    }
}
