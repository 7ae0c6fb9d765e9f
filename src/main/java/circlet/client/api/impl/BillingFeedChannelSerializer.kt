/*
 * Wraps jsonify_BillingFeedChannel in a singleton object so it can be passed as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.BillingFeedChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * The Function3 supertype makes it usable as a plain (value, builder, registry) to Unit function.
 */
object BillingFeedChannelSerializer : Function3< BillingFeedChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards each argument unchanged.
     */
    override public inline fun invoke(value: BillingFeedChannel, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_BillingFeedChannel(
        value,
        builder,
        registry
    )
}
