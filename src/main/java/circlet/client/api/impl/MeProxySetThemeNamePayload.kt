/*
 * Writes themeName into a JSON object builder, and leaves the field out entirely when the name is
 * null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MeProxySetThemeNamePayload(val themeName: String?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        themeName?.let { obj -> jsonObjectNode.put("themeName", obj) }
    }
}
