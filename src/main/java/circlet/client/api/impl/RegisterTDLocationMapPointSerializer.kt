/*
 * Wraps jsonify_TD_LocationMapPoint in a singleton Function3, registered as serializer686 for
 * TD_LocationMapPoint.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDLocationMapPointSerializer : Function3<TD_LocationMapPoint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes its three arguments through unchanged and in order, and adds no logic.
     */
    public override fun invoke(
        receiver: TD_LocationMapPoint,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_LocationMapPoint(receiver, builder, registry)
}
