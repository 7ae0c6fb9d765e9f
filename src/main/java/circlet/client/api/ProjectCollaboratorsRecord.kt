/*
 * Holds references to member profiles and teams as an extension record attached to PR_Project, and
 * its arenaId defaults to ProjectCollaboratorsArena's prefix.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProjectCollaboratorsRecord(
    override val id: String,
    val collaboratorsProfiles: List<Ref<TD_MemberProfile>>,
    val collaboratorsTeams: List<Ref<TD_Team>>,
    override val arenaId: String = ProjectCollaboratorsArena.prefix
) : ExtRecord<PR_Project> {
    /**
     * Both getters return constants, so the record is never temporary or archived.
     */
    override val temporaryId: String?
        get() = null
    override val archived: Boolean
        get() = false
}
