/*
 * Writes the project id and the profile id as two plain string fields, in that order, with no
 * registry lookup.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProjectsProxyRemoveMemberPayload(
    val projectId: String,
    val profileId: String
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("projectId", projectId)
        jsonObjectNode.put("profileId", profileId)
    }
}
