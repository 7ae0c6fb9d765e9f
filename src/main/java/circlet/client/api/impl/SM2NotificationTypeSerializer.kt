/*
 * Exposes jsonify_SM2NotificationType as a singleton three-argument function object that takes the
 * value, the JSON builder and then the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SM2NotificationType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SM2NotificationTypeSerializer : (SM2NotificationType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates without checks, so any exception from jsonify_SM2NotificationType reaches the
     * caller.
     */
    override fun invoke(receiver: SM2NotificationType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SM2NotificationType(receiver, builder, registry)
}
