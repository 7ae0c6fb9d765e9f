/*
 * Writes a review's commits into a JSON array, one element per entry of info.commits in iteration
 * order.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewDetailedInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class CodeReviewCommitsLambda(private val info: CodeReviewDetailedInfo, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(receiver: JsonArrayBuilderContext) {
		// An empty commit list leaves the receiving array with no elements.
		for (revision in info.commits) {
			receiver.pushValue {
				value {
					
					revision.jsonify_RevisionsInReview(this, registry)
				}
			}
		}
	}
}
