package circlet.code.api.impl

import circlet.code.api.PossibleReviewer
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every matching quality gate rule of the reviewer as a JSON array element.
internal class MatchingQualityGateRulesWriter(
        private val reviewer: PossibleReviewer,
        private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    /**
     * Each matching rule becomes one element, in the reviewer's order; no matches yields an empty
     * array. Rules are written through the approval rule serializer.
     */
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (rule in reviewer.matchingQualityGateRules) {
            arrayBuilder.pushValue {
                value {
                    // Writes into the element's builder, so each rule fills its own value rather
                    // than the outer array.
                    rule.jsonify_ApprovalRule(this, registry)
                }
            }
        }
    }
}
