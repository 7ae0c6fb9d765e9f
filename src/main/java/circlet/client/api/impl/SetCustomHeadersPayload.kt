/*
 * Writes appId, webhookId and a headers array into the JSON builder when invoked; each header
 * becomes one array element, in list order.
 */
package circlet.client.api.impl

import circlet.client.api.CustomHttpHeaderDTO
import runtime.json.JsonBuilderContext

internal class SetCustomHeadersPayload(
    private val proxy: WebhooksServiceProxy,
    private val appId: String,
    private val webhookId: String,
    private val headers: List<CustomHttpHeaderDTO>,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(__node: JsonBuilderContext) {
        __node.put("appId", appId)
        __node.put("webhookId", webhookId)
        __node.putArray("headers") { headers.forEach { header ->
            pushValue {
                value {
                    // The registry comes from the proxy's service, which is the only use of the
                    // proxy here.
                    jsonify_CustomHttpHeaderDTO(header, this, proxy.__service.registry)
                }
            }
        } }
    }
}
