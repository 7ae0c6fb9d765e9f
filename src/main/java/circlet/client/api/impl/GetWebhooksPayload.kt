/*
 * Writes the single required appId field into the JSON builder passed to invoke.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetWebhooksPayload(
    private val appId: String,
) : (JsonBuilderContext) -> Unit {
    override fun invoke(__node: JsonBuilderContext) {
        __node.put("appId", appId)
    }
}
