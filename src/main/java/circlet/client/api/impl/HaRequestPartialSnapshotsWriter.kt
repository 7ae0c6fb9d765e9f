/*
 * Writes a request's partial snapshots as a JSON array. Each entry in partial is pushed as an
 * HaRequestPartialSnapshotValueWriter that reads registry back from this writer.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_PartialSnapshot
import circlet.platform.api.httpApi.HA_RequestSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class HaRequestPartialSnapshotsWriter(
    val partial: List<HA_PartialSnapshot>,
    val context: JsonBuilderContext,
    val snapshot: HA_RequestSnapshot,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Array order follows partial, and an empty list pushes no values.
        partial.forEach { receiver.pushValue(HaRequestPartialSnapshotValueWriter(it, this, receiver)) }
    }
}
