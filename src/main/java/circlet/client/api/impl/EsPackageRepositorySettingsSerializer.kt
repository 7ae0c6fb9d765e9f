/*
 * Serializes an ES_PackageRepositorySettings into a JSON builder by forwarding its three
 * arguments, in the same order, to jsonify_ES_PackageRepositorySettings.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The Function3 supertype fixes the argument order as value, builder, registry, with Unit as the
 * result.
 */
internal object EsPackageRepositorySettingsSerializer : Function3<circlet.client.api.packages.ES_PackageRepositorySettings, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override fun invoke(p1: circlet.client.api.packages.ES_PackageRepositorySettings, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        // Returning the Unit result of the call is the same as just making the call.
        return jsonify_ES_PackageRepositorySettings(p1, p2, p3)
    }
}
