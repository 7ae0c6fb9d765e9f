package circlet.client.api.impl

import circlet.client.api.ProjectKey

import kotlin.Unit

import runtime.json.JsonBuilderContext

internal class DefaultBranchPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project skips jsonify_ProjectKey, so nothing is written inside the
                // "project" value block.
                project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("repository", repository)
    }
}
