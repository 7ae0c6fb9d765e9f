/*
 * Serializes a list of HA_FieldSnapshot entries as a JSON array: each entry becomes one pushed
 * element whose body is written by jsonify_HA_FieldSnapshot with the registry, keeping list order.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_FieldSnapshot
import circlet.platform.api.httpApi.HA_ValueSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry

// Pushes every nested field snapshot as an element of the JSON array.
internal class ValueNestedFieldsWriter(
    val nestedFields: kotlin.collections.List<HA_FieldSnapshot>,
    val context: runtime.json.JsonBuilderContext,
    val snapshot: HA_ValueSnapshot,
    val registry: ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(receiver: runtime.json.JsonArrayBuilderContext) {
        // An empty nestedFields list produces an empty array.
        for (it in nestedFields) {
            receiver.pushValue {
                // The anonymous extension function makes the element's builder context its
                // receiver, so the field is written inside that element.
                value(
                    fun runtime.json.JsonBuilderContext.() {
                        jsonify_HA_FieldSnapshot(it, 
                            this, registry
                        )
                    }
                )
            }
        }
    }
}
