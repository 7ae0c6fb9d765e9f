/*
 * Writes a merge request's review participants into a JSON array: the record and registry are
 * captured at construction, and invoking the writer with an array builder appends one value per
 * participant.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every review participant of the merge request as a JSON array element.
internal class CodeReviewParticipantsWriter(
        private val record: MergeRequestRecord,
        private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // An empty list pushes nothing, and the elements keep the list's order.
        for (participant in record.participants) {
            arrayBuilder.pushValue {
                value {
                    participant.jsonify_CodeReviewParticipant(this, registry)
                }
            }
        }
    }
}
