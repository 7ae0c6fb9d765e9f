/*
 * Writes the request body for a file-metadata call, putting project, repository and path into one
 * JSON object whose project value is encoded through the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CodeViewServiceProxyGetFileMetaPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: kotlin.String, private val path: kotlin.String) : (JsonBuilderContext) -> Unit {
        override fun invoke(jsonObjectNode: JsonBuilderContext){
            // When project is null the let block yields null, so jsonify_ProjectKey is not called.
            jsonObjectNode.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
            jsonObjectNode.put("repository", repository)
            jsonObjectNode.put("path", path)
        }
}
