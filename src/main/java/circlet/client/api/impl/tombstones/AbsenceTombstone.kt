/*
 * Builds an archived placeholder absence record from arenaId and id as a three-argument function.
 * The context is used only for the member field. That field is not null: it is a ref the context
 * makes from the registry's tombstone selector for TD_MemberProfile, so it points at another
 * placeholder rather than at a real profile.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.AbsenceRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDate

internal object AbsenceTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * arenaId and id pass straight into the record, and every other field is a fixed filler value.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // since and till are both filler dates of 1970-01-01. available is false, and optional
        // fields such as reason and approval are null.
        return AbsenceRecord(
            id = id,
            archived = true,
            member = context.createRefFromSelector(
                context.registry.tombstoneSelector(
                    TD_MemberProfile::class
                )
            ),
            icon = "",
            reason = null,
            description = null,
            since = aDate(1970, 1, 1),
            till = aDate(1970, 1, 1),
            location = null,
            available = false,
            approval = null,
            customFields = null,
            arenaId = arenaId
        )
    }
}
