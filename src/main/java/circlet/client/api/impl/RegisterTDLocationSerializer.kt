/*
 * Wraps jsonify_TD_Location in a singleton Function3, registered as serializer682 for TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDLocationSerializer : Function3<TD_Location, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry through unchanged and adds no logic.
     */
    public override fun invoke(
        receiver: TD_Location,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_Location(receiver, builder, registry)
}
