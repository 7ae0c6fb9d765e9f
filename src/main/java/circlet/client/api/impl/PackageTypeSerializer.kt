/*
 * A Function3 object that delegates to jsonify_PackageType, so that function can be held and
 * invoked as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageTypeSerializer : Function3<circlet.client.api.packages.PackageType, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * There are no checks here, so any exception from the callee reaches the caller.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageType, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageType(p1, p2, p3)
    }
}
