/*
 * Serializes one HA_PartialSnapshot as a single JSON array element for HaPartialSnapshotsWriter,
 * borrowing that writer's serialization registry.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_PartialSnapshot
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class HaPartialSnapshotValueWriter(
    val snapshot: HA_PartialSnapshot,
    val parent: HaPartialSnapshotsWriter,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val jsonObjectBuilder = this;
            // The value block's receiver becomes the object builder that
            // jsonify_HA_PartialSnapshot writes into.
            jsonify_HA_PartialSnapshot(snapshot, jsonObjectBuilder, parent.registry)
        }
    }
}
