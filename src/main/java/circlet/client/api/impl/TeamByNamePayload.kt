/*
 * Writes the one argument of the team-by-name call, the given name, into the request's JSON object
 * under the key name.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// region TeamDirectoryProxy.teamByName

internal class TeamByNamePayload(
    private val name: String
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("name", name)
    }
}
// endregion
