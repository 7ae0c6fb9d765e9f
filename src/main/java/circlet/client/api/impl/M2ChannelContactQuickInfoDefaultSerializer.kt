/*
 * Wraps jsonify_M2ChannelContactQuickInfoDefault in a singleton implementing Function3, so it can
 * be passed as a three-argument writer function; invoke adds no checks or state.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContactQuickInfoDefault
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContactQuickInfoDefaultSerializer : Function3<M2ChannelContactQuickInfoDefault, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2ChannelContactQuickInfoDefault, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2ChannelContactQuickInfoDefault(obj, ctx, registry)
    }
}
