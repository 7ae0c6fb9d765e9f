/*
 * Closed set of commit authors: a profile id, or a raw committer name and email, so `when` can
 * check every case.
 */
package circlet.code.api

sealed class ReviewCommitAuthor {
    class Profile(val id: String) : ReviewCommitAuthor()
    class GitCommitter(val name: String, val email: String) : ReviewCommitAuthor()
}
