/*
 * Deprecated serializable record of one commit in a repository. By default, arenaId joins
 * RepositoryCommitArena.prefix with repositoryId, so every commit of one repository falls into the
 * same arena.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@Deprecated("See RepositoryCommitArena")
@ApiSerializable
data class RepositoryCommitRecord(
    override val id: String,
    val repositoryId: String,
    val repositoryName: String,
    val revision: String,
    val message: String?,
    val date: KDateTime,
    val authorName: String?,
    val authorEmail: String?,
    val committerName: String?,
    val committerEmail: String?,
    val authorProfile: Ref<TD_MemberProfile>?,
    override val temporaryId: String? = null,
    override val arenaId: String = RepositoryCommitArena.prefix + repositoryId
) : ARecord {
    /**
     * This is declared in the body, so it is always false and is left out of equals, hashCode and
     * copy.
     */
    override val archived: Boolean = false
}
