/*
 * Turns a batch of GitCommitInfo into JSON array entries, handing each element to a
 * GitCommitInfoItemLambda along with this object, whose registry the item writer reads.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

// Pushes every element of the batch into the JSON array.
internal class GitCommitInfoBatchLambda(public val batch: Batch<GitCommitInfo>,
        public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    public override fun invoke(receiver: JsonArrayBuilderContext) {
        // Elements are pushed in the order batch.data yields them, and an empty batch pushes
        // nothing.
        for (it0 in batch.data) {
            receiver.pushValue(GitCommitInfoItemLambda(it0, this@GitCommitInfoBatchLambda, receiver))
        }
    }
}
