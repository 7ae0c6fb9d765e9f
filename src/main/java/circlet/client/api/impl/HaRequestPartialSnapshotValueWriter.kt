/*
 * Serializes one HA_PartialSnapshot of a request as a single JSON array element, with the registry
 * read from its HaRequestPartialSnapshotsWriter parent.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_PartialSnapshot
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class HaRequestPartialSnapshotValueWriter(
    val snapshot: HA_PartialSnapshot,
    val parent: HaRequestPartialSnapshotsWriter,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val jsonObjectBuilder = this;
            // Uses the same encoding as HaPartialSnapshotValueWriter; only the parent type
            // differs.
            jsonify_HA_PartialSnapshot(snapshot, jsonObjectBuilder, parent.registry)
        }
    }
}
