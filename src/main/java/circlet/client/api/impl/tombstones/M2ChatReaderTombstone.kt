/*
 * Builds an M2ChatReader for the given ids. Its eighteen positional arguments are zeros, nulls, an
 * empty list, a contact of empty strings, and the booleans true and false.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChatReader
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2ChatReaderTombstone : (String, String, CallContext) -> ARecord {
    /**
     * id opens the argument list and arenaId closes it, so any change to the M2ChatReader
     * constructor must be mirrored here in the same order; context is unused.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2ChatReader(
            id,
            0,
            null,
            null,
            M2ChannelContact("", "", null),
            null,
            0,
            emptyList(),
            true,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            arenaId
        )
}
