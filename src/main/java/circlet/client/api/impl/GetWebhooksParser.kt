/*
 * Stateless function object that turns a JSON element into a list of Ref to WebhookRecord,
 * delegating all parsing to parse_List_Ref_WebhookRecord with the given context.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetWebhooksParser : (JsonElement, CallContext) -> List<Ref<WebhookRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<WebhookRecord>> {
        return parse_List_Ref_WebhookRecord(json, context)
    }
}
