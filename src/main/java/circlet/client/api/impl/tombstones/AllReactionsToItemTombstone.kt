/*
 * Builds an AllReactionsToItemRecord from the two ids, with an empty list and nulls for every
 * other field; the context argument is never read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.AllReactionsToItemRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object AllReactionsToItemTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return AllReactionsToItemRecord(
            id,
            arenaId,
            listOf(),
            null,
            null
        )
    }
}
