/*
 * Unlike the payload classes, this receives a value builder rather than an object builder, so it
 * writes a single value with no key.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonValueBuilderContext

/** Writes the "project" value of the updateMember request body. */
internal class UpdateMemberProjectValue(private val proxy: ProjectTeamProxy, private val project: ProjectIdentifier?) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(jsonValueNode: JsonValueBuilderContext) {
        jsonValueNode.value {
            // A null project leaves the value block empty.
            if (project != null) {
                jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
            }
        }
    }
}
