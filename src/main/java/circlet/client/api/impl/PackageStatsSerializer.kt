/*
 * Wraps jsonify_PackageStats in a stateless Kotlin object implementing Function3, which is created
 * once on first access.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageStatsSerializer : Function3<circlet.client.api.packages.PackageStats, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * The arguments pass through to the callee unchanged.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageStats, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageStats(p1, p2, p3)
    }
}
