/*
 * Writes one GitMergedFile as a value in the array that GitMergedFileBatchLambda builds, using the
 * parent's registry for serialization.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class GitMergedFileItemLambda(
    public val item: GitMergedFile,
    public val parent: GitMergedFileBatchLambda,
    public val context: JsonArrayBuilderContext
): Function1<JsonValueBuilderContext, Unit> {
    public override fun invoke(pushValue: JsonValueBuilderContext) {
        // The local writer captures item and parent, so jsonify runs only when the value context
        // invokes it, not when this lambda is built.
        class GitMergedFileWriter(): Function1<JsonBuilderContext, Unit> {
            public override fun invoke(value: JsonBuilderContext) {
                jsonify_GitMergedFile(item, value, parent.registry)
            }
        }
        pushValue.value(GitMergedFileWriter())
    }
}
