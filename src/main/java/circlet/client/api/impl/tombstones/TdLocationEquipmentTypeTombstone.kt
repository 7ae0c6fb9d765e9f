/*
 * Builds an archived TD_LocationEquipmentTypeRecord placeholder from arenaId and id, and the
 * context argument is not used.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.TD_LocationEquipmentTypeRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object TdLocationEquipmentTypeTombstone :
    Function3<String, String, CallContext, ARecord> {
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // name is the only content field, and it gets an empty string to fill its slot.
        return TD_LocationEquipmentTypeRecord(
            id = id,
            name = "",
            archived = true,
            arenaId = arenaId
        )
    }
}
