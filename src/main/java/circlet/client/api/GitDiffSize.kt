package circlet.client.api

/**
 * Counts of added and deleted lines.
 */
data class GitDiffSize(val added: Int, val deleted: Int)
