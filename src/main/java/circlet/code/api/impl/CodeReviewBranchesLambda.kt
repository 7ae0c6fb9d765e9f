/*
 * Writes a review's tracked branches into a JSON array, one element per entry of info.branches in
 * iteration order, passing the registry to each element's jsonify call.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDetailedInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class CodeReviewBranchesLambda(private val info: CodeReviewDetailedInfo, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(receiver: JsonArrayBuilderContext) {
		for (branch in info.branches) {
			receiver.pushValue {
				value {
					
					branch.jsonify_TrackedBranchesInReview(this, registry)
				}
			}
		}
	}
}
