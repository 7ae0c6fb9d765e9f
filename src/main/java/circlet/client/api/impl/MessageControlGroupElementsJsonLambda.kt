/*
 * Writes the elements of a message control group into a JSON array: one value is pushed per
 * element, in iteration order, and each is encoded by jsonify_MessageControlElement.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageControlGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MessageControlGroupElementsJsonLambda(
    private val messageControlGroup: MessageControlGroup,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in messageControlGroup.elements) {
            array.pushValue {
                this@pushValue.value {
                    // Each element is encoded with the same registry supplied to the constructor.
                    jsonify_MessageControlElement(element, this, registry)
                }
            }
        }
    }
}
