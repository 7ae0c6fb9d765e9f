package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class UnreadReviewDiscussionsPayload (val proxy: CodeReviewServiceProxy, val project: ProjectIdentifier?, val reviewId: ReviewIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("project") { value { project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) } } }
        ctx.putValue("reviewId") { value { reviewId?.let { it.jsonify_ReviewIdentifier(this, proxy.__service.registry) } } }
    }

}
