/*
 * Serializes a ChatMessage by forwarding it, the builder and the registry to jsonify_ChatMessage.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ChatMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatMessageSerializer {
    /**
     * Expression body; it returns the delegate's result.
     */
    operator fun invoke(value: ChatMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ChatMessage(value, builder, registry)
}
