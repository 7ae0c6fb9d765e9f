/*
 * Builds an ArticlePreviewRecord that carries only the given id and arena id, filling the other
 * arguments with true, an empty list, an empty string and nulls.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ArticlePreviewRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ArticlePreviewTombstone : (String, String, CallContext) -> ARecord {
    /**
     * The id goes first and arenaId last in the constructor call, and context is not read.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        ArticlePreviewRecord(
            id,
            true,
            emptyList(),
            "",
            null,
            null,
            arenaId
        )
}
