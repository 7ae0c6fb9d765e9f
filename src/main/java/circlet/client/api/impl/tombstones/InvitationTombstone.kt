/*
 * Builds an Invitation for the given id, with an aDateTime(0) timestamp, an empty string, false,
 * nulls and an empty-string CPrincipal.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.CPrincipal
import circlet.client.api.auth.invite.Invitation
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDateTime

internal object InvitationTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // Neither arenaId nor context is passed on, so invitations from different arenas differ
        // only in id.
        return Invitation(id, aDateTime(0), "", false, null, null, null, null, CPrincipal("", null), null, null, null)
    }
}
