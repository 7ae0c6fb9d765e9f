/*
 * Builds the request body for listing possible reviewers of an existing review. The review is
 * identified by reviewId alone, so no project, repository or branch is sent, only the id, the
 * search term and optional batch info.
 */
package circlet.code.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

//----------------------------------------------------------------------------------------------------------------------------------------------
internal class PossibleReviewersPayloadBuilder(private val proxy: CodeReviewServiceProxy, 
                                               private val reviewId: String, 
                                               private val term: String, 
                                               private val batchInfo: BatchInfo?) : (JsonBuilderContext) -> Unit {

    override fun invoke(node: JsonBuilderContext) {
        node.put("reviewId", reviewId)
        node.put("term", term)
        // Only batchInfo needs the registry from the proxy; when batchInfo is null, the safe call
        // leaves this value block empty.
        node.putValue("batchInfo") { value { batchInfo?.jsonify_BatchInfo(this, proxy.__service.registry) } }
    }
}
//----------------------------------------------------------------------------------------------------------------------------------------------
