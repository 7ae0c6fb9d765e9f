/*
 * Writes the role into a single JSON value as a nullable-string option, serialized through the
 * proxy's service registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonValueBuilderContext

/** Writes the optional "role" value of the updateMember request body. */
internal class UpdateMemberRoleValue(private val proxy: ProjectTeamProxy, private val role: KOption<String?>?) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(jsonValueNode: JsonValueBuilderContext) {
        jsonValueNode.value {
            // A null option leaves the value block empty. The option's own String? may still be
            // null.
            if (role != null) {
                jsonify_KOption_StringNullable(role, this, proxy.__service.registry)
            }
        }
    }
}
