/*
 * A singleton adapter that gives jsonify_PackageRepositoryStats the Function3 shape, so that
 * function can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageRepositoryStatsSerializer : Function3<circlet.client.api.packages.PackageRepositoryStats, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards p1, p2 and p3 in order.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageRepositoryStats, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageRepositoryStats(p1, p2, p3)
    }
}
