/*
 * Appends each MCElement in a message's content to a JSON array, in list order; jsonify_MCElement
 * writes each element using the registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class MCMessageJsonifier(val message: MCMessage, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Content with no elements produces no pushed values.
        message.content.forEach { item ->
            builder.pushValue {
                value {
                    jsonify_MCElement(item, this, registry)
                }
            }

        }
    }
}
