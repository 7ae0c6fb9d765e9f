/*
 * Builds an ES_App from the id and arenaId with two empty strings, a run of false and null fields,
 * and true in the slot just before arenaId; the context is never read.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.apps.ES_App
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object EsAppTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        return ES_App(
            id,
            null,
            "",
            "",
            null,
            false,
            false,
            null,
            false,
            null,
            null,
            false,
            false,
            true,
            arenaId
        )
    }
}
