/*
 * Builds an HA_UrlParameter for the given id with an empty string, an empty list and null; arenaId
 * and context go unused.
 */
package circlet.client.api.impl.tombstones

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_UrlParameter

internal object HaUrlParameterTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return HA_UrlParameter(id, "", emptyList(), null)
    }
}
