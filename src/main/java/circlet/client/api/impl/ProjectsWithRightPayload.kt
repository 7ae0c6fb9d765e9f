/*
 * Builds the JSON object body for the projects-with-right call: batchInfo goes through a nested
 * writer that reads this payload's fields, and rightCode is always written.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class ProjectsWithRightPayload(proxy : ProjectsProxy, batchInfo : BatchInfo?, rightCode : String, term : String?, path : String?) : (JsonBuilderContext) -> Unit {
    val proxy : ProjectsProxy = proxy
    val batchInfo : BatchInfo? = batchInfo
    val rightCode : String = rightCode
    val term : String? = term
    val path : String? = path
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo", ProjectsWithRightBatchInfoPayload(this))
        jsonObjectNode.put("rightCode", rightCode)
        // term and path are left out of the object when null, so it holds two to four keys.
        if (term != null) { jsonObjectNode.put("term", term!!) }
        if (path != null) { jsonObjectNode.put("path", path!!) }
    }
}
