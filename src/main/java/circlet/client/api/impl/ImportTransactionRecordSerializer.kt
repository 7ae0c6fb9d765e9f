/*
 * Adapts jsonify_ImportTransactionRecord to a stateless Function3 object, so this writer can be
 * passed as a value taking the record, builder context and registry.
 */
package circlet.client.api.impl

import circlet.client.api.ImportTransactionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ImportTransactionRecordSerializer : Function3<ImportTransactionRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: ImportTransactionRecord, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ImportTransactionRecord(obj, ctx, registry)
    }
}
