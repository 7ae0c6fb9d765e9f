/*
 * Writes the payload's project identifier as a JSON value through the proxy's service registry.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReviewUnreadRevisionsProjectValue(val payload: ReviewUnreadRevisionsPayload) :
        (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // A null project writes nothing inside the value block.
            if (payload.project != null) {
                payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
