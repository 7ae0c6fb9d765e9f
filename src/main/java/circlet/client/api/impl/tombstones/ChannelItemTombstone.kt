/*
 * Builds a ChannelItemRecord whose only data from the arguments are the arena id and record id.
 * Every other field gets an empty string, 0L, null, true or a principal made of an empty string
 * and null.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime

internal object ChannelItemTombstone : (String, String, CallContext) -> ARecord {
    /**
     * Here arenaId and id sit in the middle of the seventeen positional arguments, in that order,
     * so a change to the constructor shifts their slots; context is unused.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ChannelItemRecord(
            "",
            null,
            CPrincipal("", null),
            KDateTime(""),
            0L,
            null,
            null,
            null,
            null,
            null,
            arenaId,
            id,
            true,
            null,
            null,
            null,
            null
        )
}
