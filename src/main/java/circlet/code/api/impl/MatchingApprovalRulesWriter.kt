/*
 * Fills a JSON array with one element per matching approval rule, in list order. The instance is
 * itself the array-writing function, so a caller can pass it wherever an array builder block is
 * expected.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewParticipantMatchingApprovalRules
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class MatchingApprovalRulesWriter(
    private val rules: ReviewParticipantMatchingApprovalRules,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        for (rule in rules.matchingRules) {
            arrayContext.pushValue { val valueContext = this;
                // Inside value, this is the nested builder rather than the writer, and the
                // registry is passed along to jsonify_ApprovalRule.
                valueContext.value { rule.jsonify_ApprovalRule(this, registry) }
            }
        }
    }
}
