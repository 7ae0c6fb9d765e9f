/*
 * Exposes jsonify_M2ChannelContentMember as a singleton Function3, letting member content
 * serialization travel as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentMember
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentMemberSerializer : Function3<M2ChannelContentMember, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes value, builder and registry straight through and returns Unit; nothing is cached
     * between calls.
     */
    override fun invoke(value: M2ChannelContentMember, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentMember(value, builder, registry)
}
