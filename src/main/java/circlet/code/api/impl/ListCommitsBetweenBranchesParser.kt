/*
 * Singleton parser with the same shape as the lambdas the proxy hands to makeCallNotNull; it turns
 * a response element into a Batch of GitCommitWithGraph using the call context.
 */
package circlet.code.api.impl

import circlet.code.api.GitCommitWithGraph
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ListCommitsBetweenBranchesParser :
    Function2<JsonElement, CallContext, Batch<GitCommitWithGraph>> {
    operator override fun invoke(json: JsonElement, context: CallContext): Batch<GitCommitWithGraph> {
        return json.parse_Batch_GitCommitWithGraph(context)
    }
}
