/*
 * Singleton function object producing a WebhookRecord, where all parsing and failure handling
 * belong to parse_WebhookRecord, which receives both arguments as given.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefWebhookRecord : (JsonElement, CallContext) -> WebhookRecord {
    override fun invoke(json: JsonElement, context: CallContext): WebhookRecord {
        return parse_WebhookRecord(json, context)
    }
}
