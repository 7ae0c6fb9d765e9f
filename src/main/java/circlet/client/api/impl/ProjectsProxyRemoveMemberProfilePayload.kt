/*
 * Builds a body holding a project identifier and a profile identifier. Each is serialized under
 * its own key, using the registry reached through the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ProjectsProxyRemoveMemberProfilePayload(
    val proxy: ProjectsProxy,
    val project: ProjectIdentifier?,
    val profile: ProfileIdentifier?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project skips the jsonify call and leaves the value block empty. The
                // "profile" field below follows the same rule.
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
                else Unit
            }
        }
        jsonObjectNode.putValue("profile") {
            value {
                if (profile != null) {
                    jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
                }
                else Unit
            }
        }
    }
}
