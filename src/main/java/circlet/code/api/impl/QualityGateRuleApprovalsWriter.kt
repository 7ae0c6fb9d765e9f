package circlet.code.api.impl

import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.code.api.QualityGateApproval
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Pushes every approval of the rule into the JSON array.
internal class QualityGateRuleApprovalsWriter(
        private val rule: MergeRequestQualityGateSettingsRule,
        private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    /**
     * Approvals are read from the rule when invoked, not when constructed, so later changes to the
     * rule show up in the output. No approvals give an empty array.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (approval: QualityGateApproval in rule.approvals) {
            // Every approval lands in the same array, which keeps the order of rule.approvals.
            receiver.pushValue { val value = this;
                value.value { val `object` = this
                    approval.jsonify_QualityGateApproval(`object`, registry)
                }
            }
        }
    }

}
