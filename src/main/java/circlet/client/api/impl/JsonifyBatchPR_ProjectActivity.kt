/*
 * Fills a JSON array from a batch of PR_ProjectActivity items; the class is itself a function and
 * is invoked with the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectActivity
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchPR_ProjectActivity(
    private val batch: Batch<PR_ProjectActivity>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Pushes one array element per activity, in batch.data order, passing the registry along;
        // an empty batch pushes nothing.
        batch.data.forEach { array.pushValue { value { jsonify_PR_ProjectActivity(it, this, registry) } } }
    }
}
