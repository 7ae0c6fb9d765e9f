/*
 * Serializes a batch of unfurl block-list entries into JSON, adding one array value per entry in
 * the order the batch data yields them.
 */
package circlet.client.api.impl

import circlet.client.api.UnfurlsBlockListEntry
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class UnfurlsBlockListEntryBatchWriter(private val batch: Batch<UnfurlsBlockListEntry>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        // With empty batch data the loop pushes no values.
        batch.data.forEach { element ->
            arrayContext.pushValue { value { jsonify_UnfurlsBlockListEntry(element, this, registry) } }
        }
    }
}
