/*
 * Maps an arena id and a record id to an ExternalEntityInfoRecord whose three middle fields are
 * null.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.ExternalEntityInfoRecord
import circlet.client.api.ImportTransactionRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object ExternalEntityInfoTombstone : (String, String, CallContext) -> ARecord {
    @Suppress("DuplicatedCode")
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The reference field is made from the registry's selector for ImportTransactionRecord,
        // the same record type that ImportTransactionTombstone builds.
        return ExternalEntityInfoRecord(id, true, null, null, null, context.createRefFromSelector(context.registry.tombstoneSelector(ImportTransactionRecord::class)), arenaId)
    }
}
