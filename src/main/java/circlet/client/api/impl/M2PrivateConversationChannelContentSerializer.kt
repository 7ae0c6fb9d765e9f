/*
 * Turns jsonify_M2PrivateConversationChannelContent into an object of Function3 type. Because it
 * is a Kotlin object, one instance is created on first access and then shared.
 */
package circlet.client.api.impl

import circlet.client.api.M2PrivateConversationChannelContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PrivateConversationChannelContentSerializer : Function3<M2PrivateConversationChannelContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2PrivateConversationChannelContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // This is plain delegation, with the arguments kept in order.
        jsonify_M2PrivateConversationChannelContent(v, builder, registry)
    }
}
