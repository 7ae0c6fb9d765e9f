/*
 * Writes the profile identifier of a RemoveAdminProfilePayload as one JSON value using the proxy's
 * registry; a null profile leaves the block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdminProfileProfilePayload(val payload : RemoveAdminProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(context: JsonValueBuilderContext) {
        context.value {
            if (payload.profile != null) { jsonify_ProfileIdentifier(payload.profile, this, payload.proxy.__service.registry) }
        }
    }
}
