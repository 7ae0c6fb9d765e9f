/*
 * Wraps an optional webhook auth value as a function that writes it as a single JSON value,
 * serialized through the proxy service's registry. The proxy uses it to build the "auth" field for
 * createWebhook.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookAuthCreate
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class WebhookAuthCreateLambda(private val auth: WebhookAuthCreate?,
                                       private val proxy: WebhooksServiceProxy,
                                       private val jsonObjectNode: JsonBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) = builder.value {
        if (auth != null) {
            jsonify_WebhookAuthCreate(auth, this, proxy.__service.registry)
        }
    }
}
