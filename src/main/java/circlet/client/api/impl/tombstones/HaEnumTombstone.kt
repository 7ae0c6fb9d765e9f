/*
 * Builds an HA_Enum for the given id with an empty string, an empty list and null; arenaId and
 * context are not used.
 */
package circlet.client.api.impl.tombstones

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Enum

internal object HaEnumTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return HA_Enum(id, "", emptyList(), null)
    }
}
