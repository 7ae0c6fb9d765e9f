/*
 * Builds a flat JSON object body holding the projectId and profileId strings as given, with no
 * proxy or nested value writers involved.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdministratorPayload(projectId : String, profileId : String) : (JsonBuilderContext) -> Unit {
    val projectId : String = projectId
    val profileId : String = profileId
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("projectId", projectId)
        jsonObjectNode.put("profileId", profileId)
    }
}
