/*
 * An extension record that lists a project's repositories; unlike ProjectMembersRecord, the caller
 * must supply arenaId.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectReposRecord(override val id: String, override val arenaId: String, val repos: List<PR_RepositoryInfo>) :
    ExtRecord<PR_Project> {
    override val temporaryId: String? get() = null
    override val archived: Boolean get() = false
}
