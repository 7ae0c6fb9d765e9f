/*
 * Serializes one path parameter, an HA_FieldSnapshot, as a single JSON array element, with the
 * registry taken from the owning HaPathParametersWriter.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_FieldSnapshot
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class HaPathParameterValueWriter(
    val snapshot: HA_FieldSnapshot,
    val parent: HaPathParametersWriter,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val jsonObjectBuilder = this;
            // Uses the same jsonify_HA_FieldSnapshot call as HaFieldSnapshotValueWriter, and the
            // value block's receiver is the target object.
            jsonify_HA_FieldSnapshot(snapshot, jsonObjectBuilder, parent.registry)
        }
    }
}
