/*
 * Writes one custom field value as an element of the update-team request's custom field array. The
 * value slot gets a local writer that calls jsonify_CustomFieldInputValue with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UpdateTeamCustomFieldValueBuilder(val value: CustomFieldInputValue, val outer: UpdateTeamCustomFieldValuesBuilder, val arrayBuilder: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {

        class CustomFieldValueWriter() : Function1<JsonBuilderContext, Unit> {
            override operator fun invoke(builder: JsonBuilderContext) {
                // The registry is two builders up: from outer to the payload builder, then through
                // its proxy.
                jsonify_CustomFieldInputValue(value, builder, outer.outer.proxy.__service.registry)
            }
        }

        valueBuilder.value(CustomFieldValueWriter())
    }
}
