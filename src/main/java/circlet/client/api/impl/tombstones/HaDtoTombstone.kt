/*
 * Builds an HA_Dto for the given id, filling the remaining fields with empty strings, empty lists,
 * nulls and false.
 */
package circlet.client.api.impl.tombstones

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.httpApi.HierarchyRole

internal object HaDtoTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // HierarchyRole.values().first() takes the enum's first declared constant and would throw
        // if the enum had none; arenaId and context go unused.
        return HA_Dto(id, "", emptyList(), HierarchyRole.values().first(), null, emptyList(), emptyList(), null, false)
    }
}
