/*
 * Maps an arena id and a record id to an ArticleRecord whose other fields are an empty string, an
 * empty list and nulls.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ArticleRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime

internal object ArticleTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The one use of the context builds a nested reference from the registry's selector for
        // TD_MemberProfile, so the context must carry a registry.
        return ArticleRecord(id, true, "", KDateTime(""), context.createRefFromSelector(context.registry.tombstoneSelector(TD_MemberProfile::class)), emptyList(), null, null, arenaId)
    }
}
