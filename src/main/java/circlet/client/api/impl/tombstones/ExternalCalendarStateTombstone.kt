/*
 * Builds an ExternalCalendarStateRecord keyed by arenaId, with a null last field; the id and
 * context arguments are never read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ConnectionState
import circlet.client.api.ExternalCalendarStateRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ExternalCalendarStateTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // ConnectionState.values().first() takes the first declared constant, so reordering that
        // enum changes the state stored here.
        return ExternalCalendarStateRecord(
            arenaId,
            ConnectionState.values().first(),
            null
        )
    }
}
