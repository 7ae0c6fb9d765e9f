/*
 * Writes the project of a ReplaceRevisionsInReviewPayload as one JSON value, using the payload's
 * proxy registry; a null project skips serialization.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReplaceRevisionsInReviewProject(private val payload: ReplaceRevisionsInReviewPayload) :
    (JsonValueBuilderContext) -> Unit {

    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.project?.let { it.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry) }
        }
    }
}
