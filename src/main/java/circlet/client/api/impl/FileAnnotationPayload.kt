/*
 * Fills a request JSON object with a "project" field, serialized using the registry of the proxy's
 * service, followed by "repository", "commit" and "path" as plain string fields, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

import kotlin.Unit

import runtime.json.JsonBuilderContext

internal class FileAnnotationPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commit: String,
    private val path: String
) : Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // When project is null the let call is skipped, so no key JSON is written into the
                // "project" value.
                project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("commit", commit)
        jsonObjectNode.put("path", path)
    }
}
