/*
 * Stateless singleton that exposes jsonify_PushChatMessagePostedPayload as a Function3 value, so
 * writing this payload to JSON can be passed as a function object.
 */
package circlet.client.api.impl

internal object PushChatMessagePostedPayloadSerializer : Function3<circlet.client.push.PushChatMessagePostedPayload, runtime.json.JsonBuilderContext, circlet.platform.api.serialization.ExtendableSerializationRegistry, Unit> {
    override
    operator fun invoke(content: circlet.client.push.PushChatMessagePostedPayload, builder: runtime.json.JsonBuilderContext, registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) {
        // Passes all three arguments through unchanged; output is written into builder, hence the
        // Unit return.
        jsonify_PushChatMessagePostedPayload(content, builder, registry)
    }
}
