/*
 * Defines the serializable project record for ARecord, defaulting archived to false and arenaId to
 * ProjectArena.prefix.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PR_Project(
    override val id: String,
    val key: ProjectKey,
    val name: String,
    val private: Boolean,
    val description: String?,
    val icon: String?,
    @kotlin.Deprecated("Use PR_ProjectActivity instead")
    val latestRepositoryActivity: JodaDateTime?,
    override val archived: Boolean = false,
    override val arenaId: String = ProjectArena.prefix
) : ARecord {
    /**
     * A project record never has a temporary id, so this getter always returns null.
     */
    override val temporaryId: String?
        get() = null
}
