/*
 * Serializes a list of review participant matching approval rules into a JSON array, pushing one
 * item lambda per entry in list order. An empty list pushes nothing, and each item reads the
 * registry exposed here.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewParticipantMatchingApprovalRules

internal class ReviewParticipantMatchingApprovalRulesListLambda(
    private val rulesList: kotlin.collections.List<ReviewParticipantMatchingApprovalRules>,
    val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: runtime.json.JsonArrayBuilderContext) {
        for (rules in rulesList) {
            array.pushValue(ReviewParticipantMatchingApprovalRulesItemLambda(rules, this@ReviewParticipantMatchingApprovalRulesListLambda, array))
        }
    }
}
