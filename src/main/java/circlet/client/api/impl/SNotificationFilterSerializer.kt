/*
 * Exposes jsonify_SNotificationFilter as a singleton three-argument function object that takes the
 * filter, the JSON builder and then the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SNotificationFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SNotificationFilterSerializer : (SNotificationFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates without checks, so any exception from jsonify_SNotificationFilter reaches the
     * caller.
     */
    override fun invoke(receiver: SNotificationFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SNotificationFilter(receiver, builder, registry)
}
