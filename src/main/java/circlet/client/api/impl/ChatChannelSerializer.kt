/*
 * Packages jsonify_ChatChannel as a stateless Function3 singleton, so it can be passed wherever a
 * function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChatChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatChannelSerializer : Function3<ChatChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards the ChatChannel, builder and registry as received and returns Unit.
     */
    public override fun invoke(
        value: ChatChannel,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatChannel(value, builder, registry)
}
