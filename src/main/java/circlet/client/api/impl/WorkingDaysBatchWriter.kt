/*
 * Writes a batch of working-days records into a JSON array, one value per record, each produced by
 * the generated jsonify function with the registry.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class WorkingDaysBatchWriter(private val batch: Batch<TD_WorkingDays>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Reads only the batch's data, in iteration order.
     */
    override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        batch.data.forEach { element ->
            arrayContext.pushValue { value { jsonify_TD_WorkingDays(element, this, registry) } }
        }
    }
}
