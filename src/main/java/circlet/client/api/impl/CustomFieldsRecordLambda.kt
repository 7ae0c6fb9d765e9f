/*
 * Turns a CustomFieldsRecord into a JSON array by pushing one CustomFieldsRecordItemLambda per
 * entry of values, in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNCHECKED_CAST")
internal class CustomFieldsRecordLambda(private val record: CustomFieldsRecord, public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        record.values.forEach { value ->
            arrayBuilder.pushValue(CustomFieldsRecordItemLambda(value, this, arrayBuilder))
        }
    }
}
