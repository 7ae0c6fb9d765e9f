/*
 * Pairs an approver list with an integer count.
 */
package circlet.code.api

class ApprovalRuleCounter(
    val approvedBy: List<String>,
    val count: Int
)
