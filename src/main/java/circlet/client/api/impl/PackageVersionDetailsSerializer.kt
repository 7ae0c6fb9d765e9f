/*
 * A stateless Function3 singleton whose invoke hands its PackageVersionDetails, builder and
 * registry straight to jsonify_PackageVersionDetails.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageVersionDetailsSerializer : Function3<circlet.client.api.packages.PackageVersionDetails, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * The return yields the Unit result of the callee, and nothing else is done here.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageVersionDetails, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageVersionDetails(p1, p2, p3)
    }
}
