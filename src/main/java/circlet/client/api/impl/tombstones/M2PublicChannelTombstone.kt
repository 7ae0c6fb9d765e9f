/*
 * Builds an M2PublicChannelRecord whose channel reference is created from the registry's tombstone
 * selector for M2ChannelRecord. Only arenaId from the arguments reaches the record, and id is
 * dropped.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2PublicChannelTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The arguments match M2PrivateChannelTombstone one for one and differ only in the record
     * class constructed.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2PublicChannelRecord(
            true,
            context.createRefFromSelector(
                context.registry.tombstoneSelector(M2ChannelRecord::class)
            ),
            null,
            arenaId
        )
}
