package circlet.code.repositories.settings

/**
 * The defaults require one approval and name no approvers.
 */
data class MergeRequestApproval (
    /**
     * Minimum number of approvals
     */
    val minApproval: Int = 1,
    /**
     * Set of permitted approvers
     */
    val approvedBy: Set<String> = emptySet()
)
