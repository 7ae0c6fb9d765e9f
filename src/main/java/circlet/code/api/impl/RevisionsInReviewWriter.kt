/*
 * Emits a review's commits as JSON array elements, one per commit in list order, each encoded by
 * jsonify_GitCommitWithGraph with the same registry.
 */
package circlet.code.api.impl

import circlet.code.api.RevisionsInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class RevisionsInReviewWriter(
    private val review: RevisionsInReview,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (commit in review.commits) {
            // valueContext only names the pushValue receiver, and each commit gets its own pushed
            // slot.
            arrayContext.pushValue { val valueContext = this;
                valueContext.value { commit.jsonify_GitCommitWithGraph(this, registry) }
            }
        }
    }
}
