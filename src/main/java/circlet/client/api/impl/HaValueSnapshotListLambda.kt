/*
 * Serializes a list of HA_ValueSnapshot entries into a JSON array by acting as the array-builder
 * callback, writing each entry as its own element in list order.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_ValueSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class HaValueSnapshotListLambda(
    private val nestedValues: List<HA_ValueSnapshot>,
    private val context: JsonBuilderContext,
    private val snapshot: HA_ValueSnapshot,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (nestedValue in nestedValues) {
            array.pushValue {
                value {
                    // Inside value, this is the new element's builder, so each snapshot fills its
                    // own slot; an empty list pushes nothing.
                    jsonify_HA_ValueSnapshot(nestedValue, this, registry)
                }
            }
        }
    }
}
