/*
 * Fills a JSON array with the records of a ResolvedRecords, one element per record, each written
 * by jsonify_JsonObject with the shared registry.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ResolvedRecords
import runtime.json.JsonArrayBuilderContext

/**
 * As a (JsonArrayBuilderContext) -> Unit, an instance can be passed directly wherever an
 * array-building lambda is expected.
 */
internal class ResolvedRecordsJsonifier(
    private val resolvedRecords: ResolvedRecords,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        resolvedRecords.records.forEach { record ->
            builder.pushValue {
                value {
                    record.jsonify_JsonObject(this, registry)
                }
            }
        }
    }
}
