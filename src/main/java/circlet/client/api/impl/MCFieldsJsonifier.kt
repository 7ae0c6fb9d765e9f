/*
 * Fills a JSON array from an MCFields, one value per entry; each entry is a pair of nullable
 * MCElement values written by jsonify_Pair_MCElementNullable_MCElementNullable with the given
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MCFields
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class MCFieldsJsonifier(val fields: MCFields, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // Entries are pushed in the order the list iterates them.
        fields.fields.forEach { item ->
            builder.pushValue {
                value {
                    jsonify_Pair_MCElementNullable_MCElementNullable(item, this, registry)
                }
            }

        }
    }
}
