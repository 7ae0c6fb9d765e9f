/*
 * Exposes jsonify_UnfurlDetailsRole as a Function3 singleton that takes the role details, the JSON
 * builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsRole
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsRoleSerializer : Function3<UnfurlDetailsRole, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: UnfurlDetailsRole, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsRole(value, builder, registry)
    }
}
