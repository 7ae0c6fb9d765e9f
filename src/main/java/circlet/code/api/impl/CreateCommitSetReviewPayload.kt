/*
 * Builds the JSON body that creates a commit set review. Project goes through the proxy service's
 * registry, the other fields are written directly, and title is optional.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class CreateCommitSetReviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String,
    private val revisions: List<String>,
    private val title: String?
    ) : ( JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The "project" key is always written, even when project is null, in which case the value
        // block emits nothing.
        jsonObjectNode.putValue("project") { value { if (project != null) project!!.jsonify_ProjectIdentifier(this, proxy.__service.registry) } }
        jsonObjectNode.put("repository", repository)
        // Revisions keep their list order, so ["a", "b"] becomes an array with "a" first; an empty
        // list writes an empty array.
        jsonObjectNode.putArray("revisions") {
            for(v  in revisions) { this.push(v) }
        }
        // A null title omits the key entirely.
        if (title != null) {
            jsonObjectNode.put("title", title!!)
        }
    }
}
