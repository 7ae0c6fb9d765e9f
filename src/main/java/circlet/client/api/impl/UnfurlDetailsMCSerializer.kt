/*
 * Exposes jsonify_UnfurlDetailsMC as a Function3 singleton that takes the details, the JSON
 * builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsMC
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsMCSerializer : Function3<UnfurlDetailsMC, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: UnfurlDetailsMC, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsMC(value, builder, registry)
    }
}
