/*
 * Presents jsonify_ChatContactRecord as one shared, stateless Function3 object, so it can be
 * passed where a serializer function for ChatContactRecord is expected.
 */
package circlet.client.api.impl

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatContactRecordSerializer : Function3<ChatContactRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The whole body is the forwarding call, with no extra handling.
     */
    override fun invoke(
        value: ChatContactRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatContactRecord(value, builder, registry)
}
