/*
 * Builds a WebhookRecord from an arena id and a record id, and can be called like a plain function
 * that takes the arena id, the id and a call context.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.WebhookRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

object WebhookTombstone : (String, String, CallContext) -> ARecord {
    /**
     * id fills the first constructor slot and arenaId the last, and every other field gets a fixed
     * constant, so two calls differ only in these two values.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        WebhookRecord(id, true, emptyList(), "", null, null, false, null, false, null, null, null, arenaId)
}
