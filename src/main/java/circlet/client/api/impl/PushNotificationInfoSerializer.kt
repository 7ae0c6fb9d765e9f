/*
 * Stateless singleton that exposes jsonify_PushNotificationInfo as a Function3 value, so writing
 * this info to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object PushNotificationInfoSerializer : Function3<circlet.client.push.PushNotificationInfo, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.client.push.PushNotificationInfo, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; the result lands in builder, not in a
        // return value.
        jsonify_PushNotificationInfo(content, builder, registry)
    }
}
