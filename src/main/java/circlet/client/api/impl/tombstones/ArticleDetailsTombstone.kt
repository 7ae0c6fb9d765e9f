/*
 * Builds an ArticleDetailsRecord that holds only the given ids, with true in the slot after the id
 * and every remaining field null; the context is never read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ArticleDetailsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ArticleDetailsTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ArticleDetailsRecord(
            id,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            arenaId
        )
    }
}
