/*
 * Holds a profile's current memberships, plus optional unapproved ones, as an extension record in
 * the membership arena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileMembershipRecord(
    override val id: String,
    val memberships: List<TD_Membership>,
    val unapprovedMemberships: List<TD_Membership>? = null,
    override val arenaId: String = ProfileMembershipArena.prefix
) : ExtRecord<TD_MemberProfile> {
    override val archived: Boolean
        get() = false
    override var temporaryId: String? = null
        private set

    /**
     * Compares team ids rather than TD_Team instances, so a different object for the same team
     * still matches.
     */
    fun membershipsIn(team: TD_Team) = memberships.filter { it.team.id == team.id }

    /**
     * The text form leaves out unapprovedMemberships.
     */
    override fun toString(): String =
        """ProfileMembershipRecord(id='$id', memberships=$memberships, arenaId='$arenaId', temporaryId=$temporaryId)"""
}
