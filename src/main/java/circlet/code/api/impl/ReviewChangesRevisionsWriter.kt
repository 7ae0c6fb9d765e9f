/*
 * Writes each revision of a ReviewChangesPayload as one array element in list order, using the
 * registry reached through its proxy; an empty list pushes nothing.
 */
package circlet.code.api.impl

import circlet.code.api.RevisionInReview
import runtime.json.JsonArrayBuilderContext

internal class ReviewChangesRevisionsWriter(private val payload: ReviewChangesPayload) :
    (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        payload.revisions.forEach { it: RevisionInReview ->
            receiver.pushValue {
                value { it.jsonify_RevisionInReview(this, payload.proxy.__service.registry) }
            }
        }
    }
}
