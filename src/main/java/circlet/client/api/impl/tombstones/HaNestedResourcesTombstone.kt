/*
 * Builds an HA_NestedResourcesRecord from the record id and the arena id, plus an empty list.
 */
package circlet.client.api.impl.tombstones

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_NestedResourcesRecord

internal object HaNestedResourcesTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // Here the argument order is id then arenaId, whereas most records in this package take
        // arenaId last.
        return HA_NestedResourcesRecord(id, arenaId, emptyList())
    }
}
