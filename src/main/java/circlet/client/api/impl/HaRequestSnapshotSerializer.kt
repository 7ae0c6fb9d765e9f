/*
 * Wraps jsonify_HA_RequestSnapshot in a singleton Function3, so request snapshots can be
 * serialized through a function value rather than a direct call.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_RequestSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaRequestSnapshotSerializer : Function3<HA_RequestSnapshot, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_RequestSnapshot, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Returns Unit, so any effect comes only through the builder and registry it passes on.
        jsonify_HA_RequestSnapshot(scope, builder, registry)
    }
}
