/*
 * Fills a JSON object with myRole and batchInfo fields, serializing each through the proxy
 * service's registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipantRole
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ListMyReviewParticipationsPayload(
    val proxy: CodeReviewServiceProxy,
    val myRole: CodeReviewParticipantRole,
    val batchInfo: BatchInfo
) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("myRole") {
            myRole.jsonify_CodeReviewParticipantRole(this, proxy.__service.registry)
        }
        node.putValue("batchInfo") {
            // Unlike myRole, batchInfo is wrapped in a value block before it is serialized.
            value {
                batchInfo.jsonify_BatchInfo(this, proxy.__service.registry)
            }
        }
    }
}
