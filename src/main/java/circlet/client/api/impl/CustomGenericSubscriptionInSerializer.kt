/*
 * Wraps jsonify_CustomGenericSubscriptionIn in a singleton function value, so it can be stored or
 * handed on as an (item, builder, registry) -> Unit callback.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object CustomGenericSubscriptionInSerializer : (CustomGenericSubscriptionIn, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: CustomGenericSubscriptionIn,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The result is Unit, so any output can only reach the caller through the builder or
        // registry passed on here.
        jsonify_CustomGenericSubscriptionIn(item, builder, registry)
    }
}
