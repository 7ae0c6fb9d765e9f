/*
 * Fills a JSON array from a batch of profile working-days records, one value per record, each
 * serialized with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_ProfileWorkingDays
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

/**
 * As a function type, an instance can be passed wherever an array-building lambda is expected.
 */
internal class ProfileWorkingDaysBatchWriter(private val batch: Batch<TD_ProfileWorkingDays>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        batch.data.forEach { element ->
            arrayContext.pushValue { value { jsonify_TD_ProfileWorkingDays(element, this, registry) } }
        }
    }
}
