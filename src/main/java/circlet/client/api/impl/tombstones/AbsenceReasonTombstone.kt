package circlet.client.api.impl.tombstones

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder absence reason with empty name, description and icon, both
 * defaultAvailability and approvalRequired set to false, flagged as archived.
 */
internal object AbsenceReasonTombstone :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // context is unused here because the record holds no references; every value except id and
        // arenaId is a fixed default.
        return AbsenceReasonRecord(
            id = id,
            archived = true,
            name = "",
            description = "",
            defaultAvailability = false,
            approvalRequired = false,
            icon = "",
            arenaId = arenaId
        )
    }
}
