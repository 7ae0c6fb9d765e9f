package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

// Writes the request body; a null project is left without a value.
internal class SuggestedReviewersForMergeRequestPayload (val proxy: CodeReviewServiceProxy, val project: ProjectIdentifier?, val repository: String, val sourceBranchHead: String, val targetBranchHead: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("project") { value { project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) } } }
        ctx.put("repository", repository)
        ctx.put("sourceBranchHead", sourceBranchHead)
        ctx.put("targetBranchHead", targetBranchHead)
    }

}
