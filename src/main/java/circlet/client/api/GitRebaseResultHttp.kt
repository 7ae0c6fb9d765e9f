/*
 * Holds only the resulting commit ids of a rebase, with no success flag or message.
 */
package circlet.client.api

class GitRebaseResultHttp(
    val resultCommitIds: List<String>
)
