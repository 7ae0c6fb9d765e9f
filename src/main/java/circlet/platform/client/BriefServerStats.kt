/*
 * Bundles server call, query, time, size, suspicion and remaining-token figures as value data.
 */
package circlet.platform.client

data class BriefServerStats(
        val callsCount: Int,
        val queriesCount: Int,
        val timeSpent: Int,
        val size: Int,
        val hasSuspicious: Boolean,
        val limitsTokensRemaining: Long)
