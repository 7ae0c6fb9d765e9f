/*
 * Exposes jsonify_FrequentlyUsedEmojisRecord through a singleton Function3, so a
 * FrequentlyUsedEmojisRecord writer can be stored or passed wherever a serializer function fits.
 */
package circlet.client.api.impl

import circlet.client.api.FrequentlyUsedEmojisRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object FrequentlyUsedEmojisRecordSerializer : Function3<FrequentlyUsedEmojisRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: FrequentlyUsedEmojisRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // All arguments are forwarded as received, and the resulting JSON is left in builder
        // rather than returned.
        jsonify_FrequentlyUsedEmojisRecord(value, builder, registry)
    }
}
