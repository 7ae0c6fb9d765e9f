/*
 * Builds an HA_Resource from the id and the arena id, with an HA_Path over an empty list, two
 * empty strings, a null and an empty list.
 */
package circlet.client.api.impl.tombstones

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Path
import circlet.platform.api.httpApi.HA_Resource

internal object HaResourceTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // As in HA_NestedResourcesRecord, arenaId is the second argument, not the last.
        return HA_Resource(id, arenaId, HA_Path(emptyList()), "", "", null, emptyList())
    }
}
