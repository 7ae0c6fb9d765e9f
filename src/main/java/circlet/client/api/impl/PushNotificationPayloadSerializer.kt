/*
 * Stateless singleton that exposes jsonify_PushNotificationPayload as a Function3 value, so
 * writing this payload to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object PushNotificationPayloadSerializer : Function3<circlet.client.push.PushNotificationPayload, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.client.push.PushNotificationPayload, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; the result lands in builder, not in a
        // return value.
        jsonify_PushNotificationPayload(content, builder, registry)
    }
}
