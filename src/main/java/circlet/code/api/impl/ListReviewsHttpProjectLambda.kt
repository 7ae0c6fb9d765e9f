package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonValueBuilderContext

/**
 * Reads project from the payload when invoked; null leaves the value block empty.
 */
internal class ListReviewsHttpProjectLambda(private val payload: ListReviewsHttpPayload) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
valueBuilder.value {
val project: ProjectIdentifier? = payload.project
if (project != null) {
project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
}
}
}
}
