/*
 * Groups a quality gate rule's approvals, external statuses and automation jobs as three lists.
 */
package circlet.code.api

class MergeRequestQualityGateSettingsRule(
    val approvals: List<QualityGateApproval>,
    val externalStatuses: List<QualityGateExternalStatus>,
    val automationJobs: List<QualityGateAutomationJob>
)
