/*
 * Stateless parser object for listCommits responses; its body matches
 * ListCommitsBetweenBranchesParser because both endpoints return a Batch of GitCommitWithGraph.
 */
package circlet.code.api.impl

import circlet.code.api.GitCommitWithGraph
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ListCommitsParser :
    Function2<JsonElement, CallContext, Batch<GitCommitWithGraph>> {
    operator override fun invoke(json: JsonElement, context: CallContext): Batch<GitCommitWithGraph> {
        return json.parse_Batch_GitCommitWithGraph(context)
    }
}
