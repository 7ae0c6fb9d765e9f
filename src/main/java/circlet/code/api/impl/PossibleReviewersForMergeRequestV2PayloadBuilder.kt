/*
 * Builds the request body for the V2 lookup of possible merge-request reviewers. It writes the
 * same keys in the same order as the first version, except that the nullable targetBranch is
 * replaced by a required targetBranchHead string. Serializing project and batchInfo needs the
 * registry reached through the proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

//----------------------------------------------------------------------------------------------------------------------------------------------
internal class PossibleReviewersForMergeRequestV2PayloadBuilder(private val proxy: CodeReviewServiceProxy, 
                                                                private val project: ProjectIdentifier?, 
                                                                private val repository: String, 
                                                                private val targetBranchHead: String, 
                                                                private val batchInfo: BatchInfo?, 
                                                                private val term: String) : (JsonBuilderContext) -> Unit {

    override fun invoke(node: JsonBuilderContext) {
        // A null project skips serialization through the safe call, leaving the value block empty.
        node.putValue("project") { value { project?.jsonify_ProjectIdentifier(this, proxy.__service.registry) } }
        node.put("repository", repository)
        // Unlike targetBranch in the first version, this value is non-null, so callers must always
        // supply a branch head.
        node.put("targetBranchHead", targetBranchHead)
        // When batchInfo is null, jsonify_BatchInfo is skipped and the value block stays empty.
        node.putValue("batchInfo") { value { batchInfo?.jsonify_BatchInfo(this, proxy.__service.registry) } }
        node.put("term", term)
    }
}
//----------------------------------------------------------------------------------------------------------------------------------------------
