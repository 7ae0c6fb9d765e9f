/*
 * Writes a GlobalPackageRepository into JSON by passing the value, builder and registry straight
 * to jsonify_GlobalPackageRepository.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a stateless object implementing Function3, this one instance can be passed anywhere such a
 * writer is expected.
 */
internal object GlobalPackageRepositorySerializer : Function3<circlet.client.api.packages.GlobalPackageRepository, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(p1: circlet.client.api.packages.GlobalPackageRepository, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_GlobalPackageRepository(p1, p2, p3)
    }
}
