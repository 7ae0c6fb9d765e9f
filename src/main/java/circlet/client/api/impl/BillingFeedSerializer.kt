/*
 * Exposes jsonify_BillingFeed as a singleton function object.
 */
package circlet.client.api.impl

import circlet.client.api.BillingFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3 returning Unit, it can be stored or passed wherever such a three-argument writer
 * is expected.
 */
object BillingFeedSerializer : Function3< BillingFeed, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments in order.
     */
    override public inline fun invoke(value: BillingFeed, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_BillingFeed(
        value,
        builder,
        registry
    )
}
