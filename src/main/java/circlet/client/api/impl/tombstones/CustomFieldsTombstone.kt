/*
 * Builds a CustomFieldsRecord that contains the id, the arenaId and an empty list; the context
 * argument goes unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object CustomFieldsTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return CustomFieldsRecord(
            id,
            arenaId,
            listOf()
        )
    }
}
