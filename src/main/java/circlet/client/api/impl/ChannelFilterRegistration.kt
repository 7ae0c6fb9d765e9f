/*
 * Wraps jsonify_ChannelFilter in a singleton Function3 so it can travel as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelFilterRegistration :
        Function3<ChannelFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments straight through.
     */
    override fun invoke(value: ChannelFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelFilter(value, builder, registry)
}
