/*
 * Exposes jsonify_M2ChannelContentMembership as a singleton Function3 value, so membership content
 * serialization can be supplied wherever such a function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentMembership
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentMembershipSerializer : Function3<M2ChannelContentMembership, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards every argument unchanged and returns Unit; the object keeps no state of its own.
     */
    override fun invoke(value: M2ChannelContentMembership, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentMembership(value, builder, registry)
}
