/*
 * Writes the project identifier of a RemoveAdminTeamPayload as one JSON value using the proxy's
 * registry; a null project leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdminTeamProjectPayload(val payload : RemoveAdminTeamPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(context: JsonValueBuilderContext) {
        context.value {
            if (payload.project != null) { jsonify_ProjectIdentifier(payload.project, this, payload.proxy.__service.registry) }
        }
    }
}
