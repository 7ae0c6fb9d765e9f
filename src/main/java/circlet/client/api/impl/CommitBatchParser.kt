/*
 * Adapts a JSON response and call context into a batch of commit info by handing both to
 * parse_Batch_GitCommitInfo.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object CommitBatchParser : Function2<JsonElement, CallContext, Batch<GitCommitInfo>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GitCommitInfo> {
        return parse_Batch_GitCommitInfo(json, context)
    }
}
