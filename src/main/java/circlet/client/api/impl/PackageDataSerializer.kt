/*
 * A Function3 singleton that delegates to jsonify_PackageData, so that function can be passed as
 * an object.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageDataSerializer : Function3<circlet.client.api.packages.PackageData, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * p1 is the value, p2 the builder and p3 the registry.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageData, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageData(p1, p2, p3)
    }
}
