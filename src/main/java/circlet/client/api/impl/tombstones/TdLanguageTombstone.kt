/*
 * Maps an arena id and a record id to a TD_Language with five empty strings and true; the context
 * goes unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.TD_Language
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object TdLanguageTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return TD_Language(id, "", "", "", "", "", true, arenaId)
    }
}
