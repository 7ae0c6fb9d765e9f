/*
 * Exposes jsonify_UnfurlDetailsDraft as a Function3 singleton that takes the draft details, the
 * JSON builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsDraft
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsDraftSerializer : Function3<UnfurlDetailsDraft, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: UnfurlDetailsDraft, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsDraft(value, builder, registry)
    }
}
