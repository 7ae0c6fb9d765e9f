/*
 * Writes one custom field value as a JSON array element, serialized by jsonify_CustomFieldValue
 * with the registry taken from its CustomFieldsRecordLambda.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldValue
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("UNCHECKED_CAST")
internal class CustomFieldsRecordItemLambda(
    private val value: CustomFieldValue,
    private val outer: CustomFieldsRecordLambda,
    @Suppress("unused") private val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // The registry comes from outer, so every value in one record is serialized with the
            // same registry.
            jsonify_CustomFieldValue(value, this, outer.registry)
        }
    }
}
