/*
 * Builds a RepositoryCommitRecord for the given arena and id without reading the context.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.RepositoryCommitRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime

/**
 * Placeholder commit with empty repository, revision and message; the author and committer
 * fields are null.
 */
internal object RepositoryCommitTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The date is a KDateTime that wraps an empty string, so code that parses or formats it
        // must cope with a value that holds no timestamp. The author profile is null too, so no
        // profile link resolves.
        val r: RepositoryCommitRecord = RepositoryCommitRecord(
            id = id,
            repositoryId = "",
            repositoryName = "",
            revision = "",
            message = "",
            date = KDateTime(""),
            authorName = null,
            authorEmail = null,
            committerName = null,
            committerEmail = null,
            authorProfile = null,
            arenaId = arenaId
        )

        return r
    }
}
