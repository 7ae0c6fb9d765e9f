/*
 * Holds a branch's merge quality gate rules and builds them from a parsed JSON object. parse reads
 * each key on its own, and a missing key yields the empty default rather than failing.
 */
package circlet.code.repositories.settings

import circlet.code.api.ExternalCommitStatusId
import runtime.json.JsonObject
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue

data class MergeRequestQualityGateSetting(
    /**
     * Roles who are allowed to merge
     */
    val allowMergeFor: Set<String> = emptySet(),
    /**
     * List of external commit statuses
     */
    val externalStatus: List<ExternalCommitStatusId> = emptyList(),
    /**
     * List of automation jobs
     */
    val automationJobs: List<String> = emptyList(),
    /**
     * Approval criteria.
     */
    val approvals: List<MergeRequestApproval> = emptyList()
) {
    companion object {
        fun parse(mqg: JsonObject): MergeRequestQualityGateSetting {
            // Converting to a set drops duplicate roles, e.g. ["dev","dev"] becomes {"dev"}.
            val allowMergeFor = mqg["allow-merge"]?.asArray()?.elements()?.map { it.asValue().stringValue() }?.toSet() ?: emptySet()
            val externalStatus = mqg["ext-status"]?.asArray()?.elements()?.map { ExternalCommitStatusId.parse(it.asValue().stringValue()) } ?: emptyList()
            val automationJobs = mqg["automation-jobs"]?.asArray()?.elements()?.map { it.asValue().stringValue() } ?: emptyList()
            // Every approvals element is read as an object. An entry without min-approvals gets 1,
            // so {"approved-by":["a","a"]} becomes MergeRequestApproval(1, {"a"}).
            val approvals = mqg["approvals"]?.asArray()?.elements()
                ?.map { it.asObject() }
                ?.map { app ->
                    val minApprovals = app["min-approvals"]?.asValue()?.intValue() ?: 1
                    val approvedBy = app["approved-by"]?.asArray()?.elements()?.map { it.asValue().stringValue() }?.toSet() ?: emptySet()
                    MergeRequestApproval(minApprovals, approvedBy)
                } ?: emptyList()
            return MergeRequestQualityGateSetting(allowMergeFor, externalStatus, automationJobs, approvals)
        }
    }
}
