/*
 * Exposes jsonify_MessageInfo as a stateless Function3 object, writing a MessageInfo into the
 * supplied JsonBuilderContext and forwarding the registry to that function as it stands.
 */
package circlet.client.api.impl

import circlet.client.api.MessageInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MessageInfoSerializer : Function3<MessageInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: MessageInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageInfo(item, builder, registry)
}
