/*
 * Fills a JSON request node with a project identifier and an array of approval rules, serializing
 * each of them through the proxy service's registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ApprovalRule
import runtime.json.JsonBuilderContext

internal class ApprovalRuleCountersPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier,
    private val rules: List<ApprovalRule>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project") {
            value {
                project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
            }
        }
        node.putArray("rules") {
            // Adds one array element per rule, in list order; an empty list still writes an empty
            // "rules" array.
            for (rule in rules) pushValue {
                value {
                    rule.jsonify_ApprovalRule(this,
                        proxy.__service.registry)
                }
            }
        }
    }
}
