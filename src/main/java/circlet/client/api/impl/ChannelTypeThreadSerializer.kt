/*
 * Adapts jsonify_ChannelTypeThread to the Function3 interface through a stateless internal object,
 * so it can be stored or passed as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeThread
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelTypeThreadSerializer : Function3<ChannelTypeThread, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Only forwards the call; the builder and registry are neither inspected nor replaced.
     */
    public override fun invoke(
        value: ChannelTypeThread,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChannelTypeThread(value, builder, registry)
}
