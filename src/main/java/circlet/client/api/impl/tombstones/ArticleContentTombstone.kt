/*
 * Builds a placeholder ArticleContentRecord for an arena and id, filling the other fields with
 * fixed values rather than caller data.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ArticleContentRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ArticleContentTombstone: (String, String, CallContext)->ARecord {
    /**
     * Context is ignored; id goes first and arenaId last, with the fixed true flag and empty text
     * between them.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ArticleContentRecord(
        id,
        true,
        "",
        arenaId
    )
}
