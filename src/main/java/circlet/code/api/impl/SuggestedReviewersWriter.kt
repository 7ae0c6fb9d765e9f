/*
 * Serializes suggested reviewers into a JSON array in which each rule suggestion becomes one
 * element, written in list order through jsonify_MergeRequestApprovalRuleSuggestedReviewers with
 * the supplied registry.
 */
package circlet.code.api.impl

import circlet.code.api.SuggestedReviewers
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class SuggestedReviewersWriter(
    private val reviewers: SuggestedReviewers,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (ruleSuggestion in reviewers.ruleSuggestions) {
            arrayContext.pushValue { val valueContext = this;
                // If there are no suggestions, the writer pushes nothing.
                valueContext.value { ruleSuggestion.jsonify_MergeRequestApprovalRuleSuggestedReviewers(this, registry) }
            }
        }
    }
}
