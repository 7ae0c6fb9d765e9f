/*
 * Writes one GitCommitInfo as a value in the array that GitCommitInfoBatchLambda builds, using the
 * parent's registry for serialization.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class GitCommitInfoItemLambda(public val item: GitCommitInfo, public val parent: GitCommitInfoBatchLambda,
        public val context: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    public override fun invoke(pushValue: JsonValueBuilderContext) {
        // The local writer captures item and parent, so jsonify runs only when the value context
        // invokes it, not when this lambda is built.
        class GitCommitInfoWriter() : Function1<JsonBuilderContext, Unit> {
            public override fun invoke(value: JsonBuilderContext) {
                jsonify_GitCommitInfo(item, value, parent.registry)
            }
        }
        pushValue.value(GitCommitInfoWriter())
    }
}
