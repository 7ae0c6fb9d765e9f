/*
 * Provides a stateless Function3 that emits an AllReactionsToItemRecord into JSON via
 * jsonify_AllReactionsToItemRecord.
 */
package circlet.client.api.impl

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object AllReactionsToItemRecordSerializer : Function3<AllReactionsToItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments pass through in the same order jsonify_AllReactionsToItemRecord takes them: value,
     * builder, registry.
     */
    override fun invoke(value: AllReactionsToItemRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_AllReactionsToItemRecord(value, builder, registry)
    }
}
