/*
 * Presents jsonify_ChannelSpecificDefaults as a stateless singleton Function3, so one shared
 * instance can be passed wherever a function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelSpecificDefaults
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelSpecificDefaultsRegistration :
        Function3<ChannelSpecificDefaults, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * All three arguments go straight through, in order.
     */
    override fun invoke(
        value: ChannelSpecificDefaults,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelSpecificDefaults(value, builder, registry)
}
