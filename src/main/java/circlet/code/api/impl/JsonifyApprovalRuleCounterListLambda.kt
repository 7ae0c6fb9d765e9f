/*
 * Turns approval rule counters into a function that fills a JSON array builder, one element per
 * counter.
 */
package circlet.code.api.impl

import circlet.code.api.ApprovalRuleCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyApprovalRuleCounterListLambda(
    private val counters: List<ApprovalRuleCounter>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Keeps list order, and an empty list pushes nothing, so the array stays without elements.
        for (i in counters) arrayContext.pushValue { value { i.jsonify_ApprovalRuleCounter(this, registry) } }
    }
}
