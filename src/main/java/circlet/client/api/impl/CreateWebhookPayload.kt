/*
 * Writes a webhook-creation request into a JSON object builder when invoked; required fields
 * always appear, while each nullable one is written only when non-null, so a null omits the key
 * instead of writing JSON null.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookAuthCreate
import runtime.json.JsonBuilderContext

internal class CreateWebhookPayload(
    private val proxy: WebhooksServiceProxy,
    private val appId: String,
    private val name: String,
    private val description: String?,
    private val url: String?,
    private val enabled: Boolean,
    private val acceptedHttpResponseCodes: List<Int>,
    private val doRetries: Boolean,
    private val sslKeystore: String?,
    private val auth: WebhookAuthCreate?,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(__node: JsonBuilderContext) {
        __node.put("appId", appId)
        __node.put("name", name)
        description?.let { __node.put("description", it) }
        url?.let { __node.put("url", it) }
        __node.put("enabled", enabled)
        // An empty list still writes the key as an empty array, and codes keep their list order.
        __node.putArray("acceptedHttpResponseCodes") { acceptedHttpResponseCodes.forEach { code ->
            push(code)
        } }
        __node.put("doRetries", doRetries)
        sslKeystore?.let { __node.put("sslKeystore", it) }
        // The proxy and this same node are handed to CreateWebhookAuth, whose result becomes the
        // auth value.
        auth?.let { __node.putValue("auth", CreateWebhookAuth(it, proxy, __node)) }
    }
}
