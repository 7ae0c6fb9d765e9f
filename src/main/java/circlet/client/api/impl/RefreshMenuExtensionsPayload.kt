/*
 * Builds the request body, writing "appId" only when appId is non-null and otherwise putting no
 * field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class RefreshMenuExtensionsPayload(private val appId: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        appId?.let { appIdValue ->
            jsonObjectNode.put("appId", appIdValue)
        }
    }
}
