/*
 * Wraps jsonify_TD_LocationMap in a singleton Function3, registered as serializer685 for
 * TD_LocationMap.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMap
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDLocationMapSerializer : Function3<TD_LocationMap, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards receiver, builder and registry in order and returns Unit, with no extra logic.
     */
    public override fun invoke(
        receiver: TD_LocationMap,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_LocationMap(receiver, builder, registry)
}
