/*
 * Serializes a side-by-side diff request. The project value is written by
 * SideBySideDiffProjectValue, change goes through jsonify_GitCommitChange with the proxy's
 * registry, and repository and ignoreWhitespaces are written as plain fields.
 */
package circlet.client.api.impl

import circlet.client.api.GitCommitChange
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

/**
 * Builds the JSON request body of a side-by-side diff call.
 */
internal class SideBySideDiffPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey, val repository: String, val change: GitCommitChange?, val ignoreWhitespaces: Boolean, val selectedRevision: List<String>?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project", SideBySideDiffProjectValue(this))
        builder.put("repository", this.repository)
        builder.putValue("change") {
            value {
                // A null change skips serialization and leaves this value block empty, while the
                // change key is still put.
                this@SideBySideDiffPayload.change?.let {
                    jsonify_GitCommitChange(it, this, proxy.__service.registry)
                }
            }
        }
        builder.put("ignoreWhitespaces", this.ignoreWhitespaces)
        // A null selectedRevision leaves out the array; an empty list still writes an empty array,
        // and revisions are pushed in list order.
        this.selectedRevision?.let { revisions ->
            builder.putArray("selectedRevision") {
                revisions.forEach { push(it) }
            }
        }
    }
}
