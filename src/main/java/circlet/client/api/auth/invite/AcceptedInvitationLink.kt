/*
 * Plain value holder tying an accepted invitation link's id and optional name to the invitee,
 * inviter, and link creation time.
 */
package circlet.client.api.auth.invite

import circlet.client.api.CPrincipal
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

class AcceptedInvitationLink(
    val invitationLinkId: String,
    val name: String?,
    val invitee: Ref<TD_MemberProfile>,
    val inviter: CPrincipal,
    val linkCreatedAt: JodaDateTime
)
