/*
 * Approval rule whose equality treats the approver list as a set.
 */
package circlet.code.api

data class ApprovalRule(
    val approvedBy: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        val otherRule = other as ApprovalRule
        // Converting to sets ignores order and duplicates, so ["a","a","b"] equals ["b","a"].
        val l1 = this.approvedBy.toSet()
        val l2 = otherRule.approvedBy.toSet()
        return l1 == l2
    }

    /**
     * Hashes the same set so that equal rules share a hash.
     */
    override fun hashCode(): Int {
        val l1 = this.approvedBy.toSet()
        return l1.hashCode()
    }

}
