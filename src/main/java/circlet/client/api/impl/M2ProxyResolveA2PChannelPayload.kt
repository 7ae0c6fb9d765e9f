/*
 * Writes the application string captured at construction into the given JSON object builder under
 * the key application.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

class M2ProxyResolveA2PChannelPayload(
    application: String
) : (JsonBuilderContext) -> Unit {
    private val application: String = application
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("application", application)
    }
}
