/*
 * Builds an M2ChannelContentRecord from the arena id and the record id, in that order, with null
 * as its third argument.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.M2ChannelContentRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2ChannelContentTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The context argument is not used.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2ChannelContentRecord(arenaId, id, null)
}
