/*
 * Builds the JSON request body for an inline diff of a merged file. The project and merge are
 * serialized through the proxy's service registry, the branches are written only when present, and
 * the whitespace flag is always written.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class MergeInlineDiffPayload(
    val proxy: CodeViewServiceProxy,
    val project: ProjectKey?,
    private val repository: String,
    val merge: GitMergedFile?,
    private val sourceBranch: String?,
    private val targetBranch: String?,
    private val ignoreWhitespaces: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project or merge still opens its key, but the block writes nothing into
                // it.
                if (project != null) jsonify_ProjectKey(
                    `value` = project,
                    builder = this,
                    registry = proxy.`__service`.registry
                )
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.putValue("merge") {
            value {
                if (merge != null) jsonify_GitMergedFile(
                    `value` = merge,
                    builder = this,
                    registry = proxy.`__service`.registry
                )
            }
        }
        // A null branch omits its key instead of writing an empty value.
        if (sourceBranch != null) jsonObjectNode.put("sourceBranch", sourceBranch)
        if (targetBranch != null) jsonObjectNode.put("targetBranch", targetBranch)
        jsonObjectNode.put("ignoreWhitespaces", ignoreWhitespaces)
    }
}
