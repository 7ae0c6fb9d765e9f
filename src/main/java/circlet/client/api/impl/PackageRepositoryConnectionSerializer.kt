/*
 * Exposes jsonify_PackageRepositoryConnection as one shared Function3 object with no fields, so it
 * can be stored or passed like a lambda.
 */
package circlet.client.api.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PackageRepositoryConnectionSerializer : Function3<circlet.client.api.packages.PackageRepositoryConnection, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates without any checks or conversion.
     */
    override fun invoke(p1: circlet.client.api.packages.PackageRepositoryConnection, p2: JsonBuilderContext, p3: ExtendableSerializationRegistry) {
        return jsonify_PackageRepositoryConnection(p1, p2, p3)
    }
}
