/*
 * A stateless Function3 wrapper around jsonify_PackageOrigin, usable wherever such a function
 * value is expected.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageOriginSerializer : Function3<circlet.client.api.packages.PackageOrigin, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * Returns the Unit result of the callee, and the arguments keep their order and values.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageOrigin, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageOrigin(p1, p2, p3)
    }
}
