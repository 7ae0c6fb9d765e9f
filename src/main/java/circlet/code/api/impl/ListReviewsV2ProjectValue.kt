/*
 * Writes the project field of a V2 review listing request inside a value block. A non-null project
 * identifier is serialized with the registry reached through the payload's proxy, and a null one
 * leaves the block empty.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsV2ProjectValue(val project: ProjectIdentifier?, val payload: ListReviewsV2Payload, val jsonObjectNode: JsonBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (project != null) {
                project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
