/*
 * Holds one invitation link's state: creator and creation time, optional expiry, invitee limit
 * with current usage, and deletion flag.
 */
package circlet.client.api.auth.invite

import circlet.client.api.CPrincipal
import circlet.platform.api.JodaDateTime

@Suppress("PublicApiImplicitType")
class InvitationLink(
    val id: String,
    val name: String,
    val createdBy: CPrincipal,
    val createdAt: JodaDateTime,
    val expiresAt: JodaDateTime?,
    val inviteeLimit: Int,
    val inviteeUsage: Int,
    val deleted: Boolean
)
