/*
 * Builds a CertainReactionToItemRecord with empty, zero, false or null values, except for its
 * fourth field, which is a ref the context creates from the registry's tombstone selector for
 * ReactionTypeRecord.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ReactionTypeRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object CertainReactionToItemTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // Apart from the two ids, the context's registry is the only input read here.
        return CertainReactionToItemRecord(
            id,
            arenaId,
            "",
            context.createRefFromSelector(
                context.registry.tombstoneSelector(ReactionTypeRecord::class)
            ),
            0,
            false,
            listOf(),
            null,
            null
        )
    }
}
