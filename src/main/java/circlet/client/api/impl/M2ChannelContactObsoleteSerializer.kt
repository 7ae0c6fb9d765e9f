/*
 * Makes jsonify_M2ChannelContactObsolete available as a stateless Function3 singleton; invoke
 * forwards the object, builder context and registry with no checks of its own.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContactObsolete
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContactObsoleteSerializer : Function3<M2ChannelContactObsolete, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2ChannelContactObsolete, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2ChannelContactObsolete(obj, ctx, registry)
    }
}
