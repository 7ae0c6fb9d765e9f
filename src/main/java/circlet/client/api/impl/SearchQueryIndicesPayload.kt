/*
 * Writes the arguments of an index search request as the JSON fields project, repository, commit,
 * path and query when invoked with a JsonBuilderContext. The nested key and query are serialized
 * with the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.FileSearchQuery
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SearchQueryIndicesPayload(val proxy: CodeViewServiceProxy, val project: ProjectKey?, val repository: String, val commit: String, val path: String, val query: FileSearchQuery?) : kotlin.Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry);
                }
            }
        }
        jsonObjectNode.put("repository", repository);
        jsonObjectNode.put("commit", commit);
        jsonObjectNode.put("path", path);
        // The query key is written even for a null query; only its value block is left empty.
        jsonObjectNode.putValue("query") {
            value {
                if (query != null) {
                    jsonify_FileSearchQuery(query, this, proxy.__service.registry);
                }
            }
        }
    }
}
