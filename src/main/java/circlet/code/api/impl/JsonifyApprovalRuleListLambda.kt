/*
 * Wraps a list of approval rules as a callable that writes them into a JSON array builder.
 */
package circlet.code.api.impl

import circlet.code.api.ApprovalRule
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyApprovalRuleListLambda(
    private val rules: List<ApprovalRule>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // Each rule becomes one pushed value in list order, and all of them are serialized with
        // the same registry.
        for (i in rules) arrayContext.pushValue { value { i.jsonify_ApprovalRule(this, registry) } }
    }
}
