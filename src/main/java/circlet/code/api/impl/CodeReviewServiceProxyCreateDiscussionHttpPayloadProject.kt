/*
 * Writes the payload's project identifier as a single JSON value, serialized with the registry
 * from the payload's proxy service.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class CodeReviewServiceProxyCreateDiscussionHttpPayloadProject(private val payload: CodeReviewServiceProxyCreateDiscussionHttpPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // A null project leaves the value block empty.
            if (payload.project != null)
                payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
        }
    }
}
