/*
 * Builds the JSON request body for looking up possible reviewers of a merge request. When invoked
 * with a JsonBuilderContext, it writes the project, repository, target branch, batch info and
 * search term from its constructor values. The proxy is kept only to reach
 * proxy.__service.registry, which the project and batchInfo serializers take.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

//----------------------------------------------------------------------------------------------------------------------------------------------
internal class PossibleReviewersForMergeRequestPayloadBuilder(private val proxy: CodeReviewServiceProxy, 
                                                              private val project: ProjectIdentifier?, 
                                                              private val repository: String, 
                                                              private val targetBranch: String?, 
                                                              private val batchInfo: BatchInfo?, 
                                                              private val term: String) : (JsonBuilderContext) -> Unit {

    override fun invoke(node: JsonBuilderContext) {
        // When project is null, the safe call skips jsonify_ProjectIdentifier, so the value block
        // writes nothing for this key.
        node.putValue("project") { value { project?.jsonify_ProjectIdentifier(this, proxy.__service.registry) } }
        node.put("repository", repository)
        // targetBranch is nullable and is passed to put as is, with no default substituted.
        node.put("targetBranch", targetBranch)
        // batchInfo is optional in the same way as project: when it is null, jsonify_BatchInfo is
        // never called.
        node.putValue("batchInfo") { value { batchInfo?.jsonify_BatchInfo(this, proxy.__service.registry) } }
        node.put("term", term)
    }
}
//----------------------------------------------------------------------------------------------------------------------------------------------
