/*
 * Writes a list of nested HA_PartialSnapshot values as a JSON array. Each element gets an
 * HaPartialSnapshotValueWriter that points back to this writer for the registry.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_PartialSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class HaPartialSnapshotsWriter(
    val nested: List<HA_PartialSnapshot>,
    val context: JsonBuilderContext,
    val snapshot: HA_PartialSnapshot,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Array order follows nested, and an empty list pushes nothing. Each child reads registry
        // through its parent reference rather than holding its own copy.
        nested.forEach { receiver.pushValue(HaPartialSnapshotValueWriter(it, this, receiver)) }
    }
}
