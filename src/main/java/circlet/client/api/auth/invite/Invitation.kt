/*
 * Describes a single invitation as a serializable record that belongs to the invitation arena. It
 * exposes its revocation state as the record's archived flag and never carries a temporary id.
 */
package circlet.client.api.auth.invite

import circlet.client.api.CPrincipal
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class Invitation(
    override val id: String,
    val expiresAt: JodaDateTime,
    val inviteeEmail: String,
    val inviteeEmailBlocked: Boolean,
    val inviteeEmailBlockedReason: String?,
    val inviteeFirstName: String?,
    val inviteeLastName: String?,
    val invitee: Ref<TD_MemberProfile>?,
    val inviter: CPrincipal,
    val team: Ref<TD_Team>?,
    val role: Ref<TD_Role>?,
    val revoked: Boolean? = false
) : ARecord {
    /**
     * Reading the id from InvitationArena.prefix keeps the record and its arena on one string.
     */
    override val arenaId: String get() = InvitationArena.prefix
    override val temporaryId: String? get() = null
    /**
     * A null revoked value counts as not revoked, so only an explicit true archives the
     * invitation.
     */
    override val archived: Boolean get() = revoked ?: false
}
