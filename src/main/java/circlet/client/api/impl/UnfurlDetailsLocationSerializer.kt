/*
 * Exposes jsonify_UnfurlDetailsLocation as a Function3 singleton that takes the location details,
 * the JSON builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsLocationSerializer : Function3<UnfurlDetailsLocation, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        value: UnfurlDetailsLocation,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsLocation(value, builder, registry)
    }
}
