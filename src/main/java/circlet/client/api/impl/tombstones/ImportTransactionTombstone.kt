/*
 * Maps an arena id and a record id to an ImportTransactionRecord with an empty-string CPrincipal
 * and an empty string.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.CPrincipal
import circlet.client.api.ImportTransactionRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.aDateTime

internal object ImportTransactionTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The timestamp is the constant aDateTime(0), so the result never depends on the current
        // time; the context is unused.
        return ImportTransactionRecord(id, true, CPrincipal("", null), "", aDateTime(0), arenaId)
    }
}
