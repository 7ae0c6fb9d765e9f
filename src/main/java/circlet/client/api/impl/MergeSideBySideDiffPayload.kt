/*
 * Builds the JSON body for a side-by-side diff of a merged file. When called with an object
 * builder, it writes each constructor argument under its own key. The project key and the merged
 * file are serialized through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitMergedFile
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class MergeSideBySideDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val merge: GitMergedFile?,
    private val leftBranch: String?,
    private val rightBranch: String?,
    private val ignoreWhitespaces: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) }

            }

        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.putValue("merge") {
            value {
                merge?.let { jsonify_GitMergedFile(it, this, proxy.__service.registry) }

            }

        }
        // A null branch leaves its key out of the object entirely, unlike project and merge, which
        // go through putValue even when null.
        if (leftBranch != null) jsonObjectNode.put("leftBranch", leftBranch)

        if (rightBranch != null) jsonObjectNode.put("rightBranch", rightBranch)

        jsonObjectNode.put("ignoreWhitespaces", ignoreWhitespaces)

    }
}
