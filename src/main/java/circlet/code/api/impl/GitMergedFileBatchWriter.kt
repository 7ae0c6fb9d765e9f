/*
 * Writes a batch's elements into a JSON array as GitMergedFile objects, each serialized with the
 * registry, in batch order.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergedFile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

/**
 * The class implements the function type itself, so an instance can be passed wherever a
 * JsonArrayBuilderContext block is expected.
 */
internal class GitMergedFileBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (dataItem in batch.data) {
            val item = dataItem as GitMergedFile
            receiver.pushValue {
                value{
                    item.jsonify_GitMergedFile(this,registry)
                }
            }
        }
    }
}
