/*
 * Writes the branches tracked by a review into a JSON array, one element per branch in list order,
 * and encodes each with jsonify_BranchInfo.
 */
package circlet.code.api.impl

import circlet.code.api.TrackedBranchesInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class TrackedBranchesWriter(private val review : TrackedBranchesInReview, private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (branch in review.branches) {
            // The registry is passed unchanged to every element's encoding.
            arrayContext.pushValue { val valueContext = this; valueContext.value { branch.jsonify_BranchInfo(this, registry) } }
        }
    }
}
