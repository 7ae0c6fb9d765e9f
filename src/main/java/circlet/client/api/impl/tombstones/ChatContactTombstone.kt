/*
 * Builds a ChatContactRecord that carries only the given id and arena id. It has a default-kind
 * contact details object of empty strings and nulls, a date made from 0L, and false or null
 * elsewhere.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDateTime

internal object ChatContactTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The id leads the seventeen positional arguments and arenaId closes them, so they must stay
     * in constructor order; context is not read.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ChatContactRecord(
            id,
            true,
            "",
            ChatContactDetails.Default("", "", null, null, null, null, null),
            "",
            null,
            null,
            null,
            aDateTime(0L),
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
