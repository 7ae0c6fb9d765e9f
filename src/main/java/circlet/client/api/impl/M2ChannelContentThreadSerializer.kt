/*
 * Exposes jsonify_M2ChannelContentThread as a singleton Function3, so thread content serialization
 * can be handed over as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentThread
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentThreadSerializer : Function3<M2ChannelContentThread, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry unchanged and returns Unit; nothing is stored between
     * calls.
     */
    override fun invoke(value: M2ChannelContentThread, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentThread(value, builder, registry)
}
