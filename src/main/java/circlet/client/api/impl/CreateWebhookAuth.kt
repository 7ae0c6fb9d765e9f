package circlet.client.api.impl

import circlet.client.api.WebhookAuthCreate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes the auth of a new webhook through the proxy's registry; the parent node is not used.
 */
internal class CreateWebhookAuth(
    private val auth: WebhookAuthCreate,
    private val proxy: WebhooksServiceProxy,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The registry is looked up through the proxy each time this runs, not captured at
        // construction.
        valueContext.value { jsonify_WebhookAuthCreate(auth, this, proxy.__service.registry) }
    }
}
