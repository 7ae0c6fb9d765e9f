/*
 * Builds the request body for a filtered branch-head query, writing project, repository, the
 * prefix list, the filter text and optional paging info as fields of one JSON object.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class CodeViewServiceProxyGetFilteredHeadsPayload(private val proxy: CodeViewServiceProxy, private val project: ProjectKey?, private val repository: kotlin.String, private val prefix: kotlin.collections.List<kotlin.String>, private val filter: kotlin.String, private val batchInfo: BatchInfo?) : (JsonBuilderContext) -> Unit {
        override fun invoke(jsonObjectNode: JsonBuilderContext){
            jsonObjectNode.putValue("project") { value { project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) } } }
            jsonObjectNode.put("repository", repository)
            // Each prefix string is pushed as one array element in list order; an empty list
            // pushes nothing.
            jsonObjectNode.putArray("prefix") { prefix.forEach { arrayElement -> push(arrayElement) } }
            jsonObjectNode.put("filter", filter)
            // As with project, batchInfo goes through the registry-based encoder only when it is
            // non-null.
            jsonObjectNode.putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it, this, proxy.__service.registry) } } }
        }
}
