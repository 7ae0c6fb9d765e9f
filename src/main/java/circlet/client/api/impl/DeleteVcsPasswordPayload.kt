/*
 * Writes a JSON object whose single field is the profile id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteVcsPasswordPayload(private val profileId: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("profileId", profileId)
    }
}
