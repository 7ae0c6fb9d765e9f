package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

/**
 * Builds the request body as three fields: project, repository and revision, with repository and
 * revision written as the plain strings passed in.
 */
internal class ExternalChecksPayloadBuilder(
    internal val proxy: ExternalChecksServiceProxy,
    internal val project: ProjectIdentifier,
    private val repository: String,
    private val revision: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The nested builder writes the project identifier using this payload's proxy and project
        jsonObjectNode.putValue("project", ExternalChecksProjectBuilder(this))
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("revision", revision)
    }
}
