/*
 * Exposes jsonify_NewMessage as a stateless Function3 object, writing a NewMessage into the
 * supplied JsonBuilderContext and forwarding the registry to that function as it stands.
 */
package circlet.client.api.impl

import circlet.client.api.NewMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object NewMessageSerializer : Function3<NewMessage, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: NewMessage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_NewMessage(item, builder, registry)
}
