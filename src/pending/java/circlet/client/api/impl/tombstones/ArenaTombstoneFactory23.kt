package circlet.client.api.impl.tombstones

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function3

/**
 * Builds a placeholder absence reason with empty icon, title and info, and both hidden and payed
 * set to false, flagged as a tombstone.
 */
internal object ArenaTombstoneFactory23 :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        return AbsenceReasonRecord(
            id = id,
            tombstone = true,
            icon = "",
            title = "",
            hidden = false,
            payed = false,
            info = "",
            arenaId = arenaId
        )
    }
}
