/*
 * Builds a MarketApplicationRecord from the ids with true, two empty strings, and a timestamp that
 * aDateTime produces from 0L; the context argument is not read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.apps.MarketApplicationRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDateTime

internal object MarketApplicationTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return MarketApplicationRecord(
            id,
            true,
            "",
            "",
            aDateTime(0L),
            arenaId
        )
    }
}
