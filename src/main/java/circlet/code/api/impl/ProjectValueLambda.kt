/*
 * Writes an optional project identifier as one JSON value for a review-list request, serializing
 * it with the registry from the payload's proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProjectValueLambda(
    private val project: ProjectIdentifier?,
    private val payload: ListReviewsPayload,
    private val node: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // A null project leaves the value block empty.
            if (project != null) {
                project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
