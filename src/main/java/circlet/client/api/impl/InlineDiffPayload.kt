/*
 * Builds the JSON request body for an inline diff of one commit change. The object holds the
 * call's arguments and, when invoked with a builder, writes them as fields of one object. Nested
 * values go through jsonify functions that use the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class InlineDiffPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val change: GitCommitChange?,
    private val ignoreWhitespaces: Boolean,
    private val selectedRevision: List<String>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project still opens the "project" key, but the block adds nothing to it;
                // change is handled the same way.
                if (project != null) jsonify_ProjectKey(
                    `value` = project,
                    builder = this,
                    registry = proxy.`__service`.registry
                )
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.putValue("change") {
            value {
                if (change != null) jsonify_GitCommitChange(
                    `value` = change,
                    builder = this,
                    registry = proxy.`__service`.registry
                )
            }
        }
        jsonObjectNode.put("ignoreWhitespaces", ignoreWhitespaces)
        // A null selectedRevision leaves out the key entirely, and an empty list writes an empty
        // array.
        if (selectedRevision != null) jsonObjectNode.putArray("selectedRevision") {
            for (`it` in selectedRevision) {
                push(`it`)
            }
        }
    }
}
