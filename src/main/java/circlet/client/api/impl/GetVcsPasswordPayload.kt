/*
 * Builds a request body with a single profileId field copied from the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetVcsPasswordPayload(private val profileId: String) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("profileId", profileId)
    }
}
