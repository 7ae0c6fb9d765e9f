/*
 * Serializes one HA_FieldSnapshot as a single JSON array element, taking the serialization
 * registry from the RequestSnapshotQueryParamsWriter that created it.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_FieldSnapshot
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class HaFieldSnapshotValueWriter(
    val snapshot: HA_FieldSnapshot,
    val parent: RequestSnapshotQueryParamsWriter,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val jsonObjectBuilder = this;
            // The value block's receiver is handed over as the object builder, so whatever
            // jsonify_HA_FieldSnapshot writes lands inside this one array element.
            jsonify_HA_FieldSnapshot(snapshot, jsonObjectBuilder, parent.registry)
        }
    }
}
