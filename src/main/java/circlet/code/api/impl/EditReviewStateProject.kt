/*
 * Writes the project value of an edit-review-state payload, taking both the identifier and the
 * service registry from that payload.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class EditReviewStateProject(private val payload: EditReviewStatePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { payload.project?.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry) }
    }
}
