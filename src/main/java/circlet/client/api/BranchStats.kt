/*
 * Counts commits ahead and behind; non-empty when either count is positive.
 */
package circlet.client.api

data class BranchStats(val ahead: Int, val hasMyCommits: Boolean, val behind: Int) {
    fun isNotEmpty(): Boolean = ahead > 0 || behind > 0
}
