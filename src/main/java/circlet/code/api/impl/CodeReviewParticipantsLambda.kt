/*
 * Serializes the participant list given to the constructor into a JSON array, pushing one value
 * per participant in list order; an empty list produces an empty array.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipants
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CodeReviewParticipantsLambda(private val participants: List<CodeReviewParticipant>, private val builder: JsonBuilderContext, private val self: CodeReviewParticipants, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(receiver: JsonArrayBuilderContext) {
		for (participant in participants) {
			receiver.pushValue {
				value {
					
					// The element is written through the value block's own context, so each
					// participant fills exactly one array slot.
					participant.jsonify_CodeReviewParticipant(this, registry)
				}
			}
		}
	}
}
