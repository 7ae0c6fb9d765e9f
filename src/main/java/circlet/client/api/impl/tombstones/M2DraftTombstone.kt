/*
 * Builds an M2Draft for the given ids with empty strings, an empty list, two 0L values, three
 * nulls and true, without reading context.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.chat.M2Draft
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object M2DraftTombstone : (String, String, CallContext) -> ARecord {
    /**
     * id is the first of the twelve arguments and arenaId the last.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        M2Draft(
            id,
            "",
            "",
            emptyList(),
            0L,
            0L,
            "",
            null,
            null,
            null,
            true,
            arenaId
        )
}
