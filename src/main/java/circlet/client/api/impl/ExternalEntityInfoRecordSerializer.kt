/*
 * Presents jsonify_ExternalEntityInfoRecord as a singleton Function3, so an
 * ExternalEntityInfoRecord can be written by any code that accepts serializers as function values.
 */
package circlet.client.api.impl

import circlet.client.api.ExternalEntityInfoRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ExternalEntityInfoRecordSerializer : Function3<ExternalEntityInfoRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: ExternalEntityInfoRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // No work happens here beyond forwarding, so the JSON that ends up in builder is exactly
        // what the delegate writes.
        jsonify_ExternalEntityInfoRecord(value, builder, registry)
    }
}
