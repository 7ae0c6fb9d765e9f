/*
 * Maps an arena id and a record id to an ArticleEditAccessRecord built from constants; the call
 * context is ignored, so only id and arenaId vary.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ArticleEditAccessRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ArticleEditAccessTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ArticleEditAccessRecord(id, true, false, arenaId)
    }
}
