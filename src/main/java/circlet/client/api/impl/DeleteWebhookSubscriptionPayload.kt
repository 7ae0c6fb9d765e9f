/*
 * Writes one subscriptionId field into the JSON builder passed to invoke.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteWebhookSubscriptionPayload(
    private val subscriptionId: String,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(__node: JsonBuilderContext) {
        __node.put("subscriptionId", subscriptionId)
    }
}
