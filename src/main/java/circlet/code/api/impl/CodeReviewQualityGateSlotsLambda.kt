/*
 * Serializes the quality-gate slots given to the constructor into a JSON array, in list order,
 * with each slot written by its own jsonify call.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantQualityGateSlot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CodeReviewQualityGateSlotsLambda(private val qualityGateSlots: List<CodeReviewParticipantQualityGateSlot>, private val builder: JsonBuilderContext, private val self: CodeReviewParticipant, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(receiver: JsonArrayBuilderContext) {
		// Each iteration pushes exactly one value, so the array length equals the slot count and
		// an empty list yields an empty array.
		for (slot in qualityGateSlots) {
			receiver.pushValue {
				value {
					
					slot.jsonify_CodeReviewParticipantQualityGateSlot(this, registry)
				}
			}
		}
	}
}
