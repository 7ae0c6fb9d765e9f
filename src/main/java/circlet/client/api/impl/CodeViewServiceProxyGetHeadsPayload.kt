/*
 * Builds the request body for a branch-head listing, writing project, repository, the filter list
 * and the skip and limit paging values as fields of one JSON object.
 */
package circlet.client.api.impl

import circlet.client.api.GitBranchFilter
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CodeViewServiceProxyGetHeadsPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: kotlin.String, private val filters: kotlin.collections.List<GitBranchFilter>, private val skip: kotlin.Int, private val limit: kotlin.Int) : (JsonBuilderContext) -> Unit {
        override fun invoke(jsonObjectNode: JsonBuilderContext){
            jsonObjectNode.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
            jsonObjectNode.put("repository", repository)
            // Each GitBranchFilter is encoded as its own array element through the proxy's service
            // registry, keeping list order.
            jsonObjectNode.putArray("filters") { filters.forEach { arrayElement -> pushValue { value { jsonify_GitBranchFilter(arrayElement, this, proxy.__service.registry) } } } }
            jsonObjectNode.put("skip", skip)
            jsonObjectNode.put("limit", limit)
        }
}
