/*
 * Turns a message section's elements into a JSON array, with one pushed value per element, each
 * written by jsonify_MessageElement using the registry supplied at construction.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageSection
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MessageSectionElementsJsonLambda(
    private val messageSection: MessageSection,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in messageSection.elements) {
            // Values are pushed inside the loop, so the array order follows the order in which the
            // elements are iterated.
            array.pushValue {
                this@pushValue.value {
                    jsonify_MessageElement(element, this, registry)
                }
            }
        }
    }
}
