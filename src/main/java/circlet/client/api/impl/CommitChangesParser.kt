/*
 * Turns a JSON response into a Batch of GitCommitChange entries by passing the element and call
 * context to parse_Batch_GitCommitChange.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object CommitChangesParser : (JsonElement, CallContext) -> Batch<GitCommitChange> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<GitCommitChange> =
        parse_Batch_GitCommitChange(json, context)
}
