/*
 * Fills a JSON array with one element per participant of a CommitSetReviewRecord, in list order,
 * each written by jsonify_CodeReviewParticipant using the stored registry.
 */
package circlet.code.api.impl

import circlet.code.api.CommitSetReviewRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

class CommitSetReviewRecordLambda(
    private val record: CommitSetReviewRecord,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext) {
        record.participants.forEach {
            // Each participant writes itself through the builder that value supplies as this.
            context.pushValue { value { it.jsonify_CodeReviewParticipant(this, registry) } }
        }
    }
}
