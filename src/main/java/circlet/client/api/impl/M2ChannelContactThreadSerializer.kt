/*
 * Exposes jsonify_M2ChannelContactThread through a stateless Function3 object; invoke passes the
 * M2ChannelContactThread value, builder context and registry straight through and returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContactThread
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContactThreadSerializer : Function3<M2ChannelContactThread, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2ChannelContactThread, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2ChannelContactThread(obj, ctx, registry)
    }
}
