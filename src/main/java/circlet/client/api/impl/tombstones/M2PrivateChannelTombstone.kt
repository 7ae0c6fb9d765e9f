/*
 * Builds an M2PrivateChannelRecord whose channel reference comes from the registry's tombstone
 * selector for M2ChannelRecord; the id argument is not passed on to the record.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PrivateChannelRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2PrivateChannelTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The context supplies both the registry and the ref creation, and the reference is made
     * before the record; the remaining slots are true, null and arenaId.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2PrivateChannelRecord(
            true,
            context.createRefFromSelector(
                context.registry.tombstoneSelector(M2ChannelRecord::class)
            ),
            null,
            arenaId
        )
}
