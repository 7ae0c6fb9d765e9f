/*
 * Emits one JSON array entry per batch element, treating each as a GitCommitWithProject and
 * serializing it with the supplied registry.
 */
package circlet.code.api.impl

import circlet.code.api.GitCommitWithProject
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class GitCommitWithProjectBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (dataItem in batch.data) {
            // Elements are cast one at a time inside the loop, so a wrongly typed element fails
            // only when reached, leaving a partially built array.
            val item = dataItem as GitCommitWithProject
            receiver.pushValue {
                value{
                    item.jsonify_GitCommitWithProject(this,registry)
                }
            }
        }
    }
}
