/*
 * Writes one review participant matching approval rules value as a JSON array element. The list
 * lambda builds one per entry and passes itself so the item can reach the registry.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewParticipantMatchingApprovalRules
import runtime.json.JsonArrayBuilderContext

internal class ReviewParticipantMatchingApprovalRulesItemLambda(
    private val rules: ReviewParticipantMatchingApprovalRules,
    private val parent: ReviewParticipantMatchingApprovalRulesListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : (runtime.json.JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: runtime.json.JsonValueBuilderContext) {
        // The value is written through a nested builder callback rather than directly on the value
        // context.
        pushValue.value(object : (runtime.json.JsonBuilderContext) -> Unit {
            override fun invoke(value: runtime.json.JsonBuilderContext) {
                rules.jsonify_ReviewParticipantMatchingApprovalRules(value, parent.registry)
            }
        })
    }
}
