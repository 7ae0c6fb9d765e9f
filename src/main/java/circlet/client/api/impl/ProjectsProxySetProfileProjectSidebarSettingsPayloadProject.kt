/*
 * Supplies only the project value of a SetProfileProjectSidebarSettingsPayload to a
 * JsonValueBuilderContext. It reads both the identifier and the registry from that payload rather
 * than holding its own proxy.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class ProjectsProxySetProfileProjectSidebarSettingsPayloadProject(
    val payload: SetProfileProjectSidebarSettingsPayload
): (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value {
            // A null project leaves the value block empty.
            if (payload.project != null) {
                jsonify_ProjectIdentifier(payload.project, this, payload.proxy.__service.registry)
            }
            else Unit
        }
    }
}
