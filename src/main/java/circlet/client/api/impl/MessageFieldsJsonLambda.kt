/*
 * Writes the fields of a MessageFields into a JSON array, pushing one value per field in order and
 * encoding each with jsonify_MessageFieldElement and the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageFields
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MessageFieldsJsonLambda(
    private val messageFields: MessageFields,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // If fields is empty, the loop pushes nothing.
        for (element in messageFields.fields) {
            array.pushValue {
                this@pushValue.value {
                    jsonify_MessageFieldElement(element, this, registry)
                }
            }
        }
    }
}
