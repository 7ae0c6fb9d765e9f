/*
 * Writes the setProfileProjectSidebarSettings arguments into a given JSON builder when invoked.
 * The project is serialized with the proxy's service registry. Settings then becomes an array with
 * one element per item in list order, and an empty list gives an empty array.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectSidebarItem

import runtime.json.JsonBuilderContext

internal class SetProfileProjectSidebarSettingsPayload(
    val proxy: ProjectsProxy,
    val project: ProjectIdentifier,
    private val settings: List<ProjectSidebarItem>
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
        jsonObjectNode.putValue("project") {
            value {
                jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
            }
        }
        jsonObjectNode.putArray("settings") {
            for (item in settings) {
                pushValue {
                    value {
                        jsonify_ProjectSidebarItem(item, this, proxy.__service.registry)
                    }
                }
            }
        }
    }
}
