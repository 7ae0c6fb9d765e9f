/*
 * Writes the project identifier of a RemoveAdminProfilePayload as one JSON value using the proxy's
 * registry; a null project leaves the block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdminProfileProjectPayload(val payload : RemoveAdminProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(context: JsonValueBuilderContext) {
        context.value {
            if (payload.project != null) { jsonify_ProjectIdentifier(payload.project, this, payload.proxy.__service.registry) }
        }
    }
}
