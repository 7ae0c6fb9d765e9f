package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class HasReviewsInProjectPayload (val proxy: CodeReviewServiceProxy, val project: ProjectIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(ctx: JsonBuilderContext) {
        ctx.putValue("project") { value { project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) } } }
    }

}
