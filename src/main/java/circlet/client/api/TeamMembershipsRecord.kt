/*
 * Serializable extension record on TD_Team that lists membership references and defaults its arena
 * id to the team-memberships prefix.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TeamMembershipsRecord(
    override val id: String,
    val memberships: List<Ref<TD_Membership>>,
    override val arenaId: String = TeamMembershipsArena.prefix
) : ExtRecord<TD_Team> {
    /**
     * Records of this type never carry a temporary id and are never archived.
     */
    override val temporaryId: String? get() = null
    override val archived: Boolean get() = false
}
