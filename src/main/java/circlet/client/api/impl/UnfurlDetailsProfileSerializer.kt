/*
 * Exposes jsonify_UnfurlDetailsProfile as a Function3 singleton that takes the profile details,
 * the JSON builder and the serialization registry, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlDetailsProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsProfileSerializer : Function3<UnfurlDetailsProfile, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(
        value: UnfurlDetailsProfile,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Delegates without checks, and writes nothing itself.
        jsonify_UnfurlDetailsProfile(value, builder, registry)
    }
}
