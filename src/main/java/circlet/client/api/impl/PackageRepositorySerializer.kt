/*
 * A Function3 object with no fields whose invoke is a single call to jsonify_PackageRepository
 * with its three arguments.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageRepositorySerializer : Function3<circlet.client.api.packages.PackageRepository, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * The return passes Unit along, and errors propagate to the caller.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageRepository, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageRepository(p1, p2, p3)
    }
}
