/*
 * Carries a rebase outcome: a success flag, a message, and the resulting commit ids.
 */
package circlet.client.api

data class GitRebaseResult(
    val success: Boolean,
    val message: String,
    val resultCommitIds: List<String>
)
