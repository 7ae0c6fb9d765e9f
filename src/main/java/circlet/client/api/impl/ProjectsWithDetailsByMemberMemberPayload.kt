/*
 * Writes the member of a ProjectsWithDetailsByMemberPayload as one JSON value, using the registry
 * reached through the outer payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class ProjectsWithDetailsByMemberMemberPayload(val payload : ProjectsWithDetailsByMemberPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(context: JsonValueBuilderContext) {
        context.value {
            // A null member leaves the value block empty.
            if (payload.member != null) { jsonify_ProfileIdentifier(payload.member, this, payload.proxy.__service.registry) }
        }
    }
}
