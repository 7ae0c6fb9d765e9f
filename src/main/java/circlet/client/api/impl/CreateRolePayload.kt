/*
 * Writes the body for creating a role: "name" is always written, and "parentId" only when a parent
 * id is given.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateRolePayload(
    private val name: String,
    private val parentId: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(json: JsonBuilderContext) {
        json.put("name", name)
        parentId?.let {
            json.put("parentId", it)
        }
    }
}
