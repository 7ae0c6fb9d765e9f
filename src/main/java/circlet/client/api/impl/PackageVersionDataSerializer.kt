/*
 * Adapts jsonify_PackageVersionData to Function3 through a singleton with no fields, so one
 * instance serves every caller.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageVersionDataSerializer : Function3<circlet.client.api.packages.PackageVersionData, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * The value, builder and registry go through in order.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageVersionData, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageVersionData(p1, p2, p3)
    }
}
