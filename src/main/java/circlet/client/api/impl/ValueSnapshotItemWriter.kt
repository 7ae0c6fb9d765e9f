/*
 * Writes one HA_ValueSnapshot as a single JSON value: when invoked with a value builder, it hands
 * that builder's inner context and the registry to jsonify_HA_ValueSnapshot.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_ValueSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Writes a single value snapshot as one element of the JSON array.
internal class ValueSnapshotItemWriter(
    val snapshot: HA_ValueSnapshot,
    val registry: ExtendableSerializationRegistry,
    val context: JsonArrayBuilderContext
) : (runtime.json.JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // Exactly one value is written per call, and where it lands is set by the caller's value
        // builder.
        valueBuilder.value(
            fun runtime.json.JsonBuilderContext.() {
                jsonify_HA_ValueSnapshot(snapshot, 
                    this, registry
                )
            }
        )
    }
}
