/*
 * Packages jsonify_PackageVersionInfo as a reusable function value for serializing a
 * PackageVersionInfo with a given registry.
 */
package circlet.client.api.impl

import circlet.client.api.packages.PackageVersionInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The object has one instance and no state. invoke delegates with its arguments in the same order
 * and returns Unit.
 */
internal object PackageVersionInfoSerializer: (PackageVersionInfo, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: PackageVersionInfo,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_PackageVersionInfo(value, builder, registry)
    }
}
