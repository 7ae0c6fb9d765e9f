/*
 * Exposes jsonify_M2UserLeftChannel as a stateless Function3 object, writing an M2UserLeftChannel
 * into the supplied JsonBuilderContext and forwarding the registry argument to that function as it
 * stands.
 */
package circlet.client.api.impl

import circlet.client.api.M2UserLeftChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2UserLeftChannelSerializer : Function3<M2UserLeftChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(item: M2UserLeftChannel, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2UserLeftChannel(item, builder, registry)
}
