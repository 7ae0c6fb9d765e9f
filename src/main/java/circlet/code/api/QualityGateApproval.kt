/*
 * Holds a minimum approval count, the approvers as strings, and a nullable passed result.
 */
package circlet.code.api

data class QualityGateApproval(
    val minApprovals: Int,
    val approvedBy: List<String>,
    val passed: Boolean?
)
