/*
 * Serializes an MCGroup's elements into a JSON array, pushing one value per element through
 * jsonify_MCElement with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class MCGroupJsonifier(val group: MCGroup, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty group adds no entries.
        group.elements.forEach { item ->
            builder.pushValue {
                value {
                    jsonify_MCElement(item, this, registry)
                }
            }

        }
    }
}
