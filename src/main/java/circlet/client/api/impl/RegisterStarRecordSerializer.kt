/*
 * Wraps jsonify_StarRecord in a singleton Function3, registered as serializer678 for StarRecord.
 */
package circlet.client.api.impl

import circlet.client.api.StarRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterStarRecordSerializer : Function3<StarRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes its three arguments through in the same order and adds no logic.
     */
    public override fun invoke(
        receiver: StarRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_StarRecord(receiver, builder, registry)
}
