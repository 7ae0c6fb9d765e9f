/*
 * Writes the reviewer field of a V2 review listing request inside a value block. A non-null
 * profile identifier is serialized with the registry reached through the payload's proxy, and a
 * null reviewer leaves the block empty.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsV2ReviewerValue(val reviewer: ProfileIdentifier?, val payload: ListReviewsV2Payload, val jsonObjectNode: JsonBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (reviewer != null) {
                reviewer.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
