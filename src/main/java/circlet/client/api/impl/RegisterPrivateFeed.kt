/*
 * Wraps PrivateFeed serialization in a singleton function object so it can be used as a function
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.PrivateFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPrivateFeed : (PrivateFeed, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Hands all three arguments unchanged to jsonify_PrivateFeed, which writes the record into the
     * builder.
     */
    override operator fun invoke(record: PrivateFeed, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PrivateFeed(
    record,
    builder,
    registry
)
}
