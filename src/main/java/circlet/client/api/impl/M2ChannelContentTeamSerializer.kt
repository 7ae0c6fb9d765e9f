/*
 * Exposes jsonify_M2ChannelContentTeam as a singleton Function3, so team content serialization can
 * be supplied as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentTeam
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentTeamSerializer : Function3<M2ChannelContentTeam, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all arguments straight through and returns Unit; the object keeps no state.
     */
    override fun invoke(value: M2ChannelContentTeam, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentTeam(value, builder, registry)
}
