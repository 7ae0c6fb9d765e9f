/*
 * Exposes jsonify_M2ChannelContentApplication as a singleton Function3 value, usable wherever a
 * function of value, builder and registry returning Unit is expected.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentApplication
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentApplicationSerializer : Function3<M2ChannelContentApplication, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged; the object keeps no state and writes nothing to the
     * builder itself.
     */
    override fun invoke(value: M2ChannelContentApplication, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentApplication(value, builder, registry)
}
