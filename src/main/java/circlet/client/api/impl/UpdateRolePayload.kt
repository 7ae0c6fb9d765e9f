/*
 * Builds the JSON body of a role update: id is always written and name only when non-null.
 * parentId always gets a key, and its value is written only when the option is present.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal
class UpdateRolePayload(
    private val proxy: TeamDirectoryProxy,
    private val id: String,
    private val name: String?,
    private val parentId: KOption<String?>?
    ) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        name?.let { v -> jsonObjectNode.put("name", v) }
        jsonObjectNode.putValue("parentId") { val jsonValueNode = this;
            jsonValueNode.value { val jsonNode = this;
                parentId?.let { template -> jsonify_KOption_StringNullable(template, jsonNode, proxy.__service.registry) }
            }
        }
    }
}
