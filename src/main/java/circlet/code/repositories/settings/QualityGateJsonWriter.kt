/*
 * Fills a JSON builder with a merge quality gate's fields and serves as the block for the nested
 * object in BranchSetting.toJson. Each list is written only when it is non-empty, so an empty
 * field leaves its key out of the output.
 */
package circlet.code.repositories.settings

import circlet.code.api.ExternalCommitStatusId
import runtime.json.JsonBuilderContext
import runtime.json.putArray

internal class QualityGateJsonWriter(val qualityGate: MergeRequestQualityGateSetting) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        if (qualityGate.allowMergeFor.isNotEmpty()) {
            receiver.putArray("allow-merge", qualityGate.allowMergeFor)
        }

        if (qualityGate.externalStatus.isNotEmpty()) {
            // Each external status id is converted with ExternalCommitStatusId.serialize before it
            // is written.
            receiver.putArray("ext-status", qualityGate.externalStatus.map(ExternalCommitStatusId::serialize))
        }

        if (qualityGate.automationJobs.isNotEmpty()) {
            receiver.putArray("automation-jobs", qualityGate.automationJobs)
        }

        if (qualityGate.approvals.isNotEmpty()) {
            receiver.putArray("approvals") {
                qualityGate.approvals.forEach { app ->
                    push {
                        put("min-approvals", app.minApproval)
                        if (app.approvedBy.isNotEmpty()) {
                            putArray("approved-by", app.approvedBy)
                        }
                    }
                }
            }
        }
    }
}
