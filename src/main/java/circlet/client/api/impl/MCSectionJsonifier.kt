/*
 * Turns an MCSection's elements into JSON array entries, one per element, each written by
 * jsonify_MCElement with the registry passed at construction.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCSection
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class MCSectionJsonifier(val section: MCSection, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // The loop order sets the array order.
        section.elements.forEach { item ->
            builder.pushValue {
                value {
                    jsonify_MCElement(item, this, registry)
                }
            }

        }
    }
}
