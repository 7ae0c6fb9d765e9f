/*
 * Exposes jsonify_MessageRecipient as a stateless Function3 object, writing a MessageRecipient
 * into the supplied JsonBuilderContext and forwarding the registry argument to that function as it
 * stands.
 */
package circlet.client.api.impl

import circlet.client.api.MessageRecipient
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MessageRecipientSerializer : Function3<MessageRecipient, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: MessageRecipient, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageRecipient(item, builder, registry)
}
