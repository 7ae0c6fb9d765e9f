/*
 * Writes the author field of a V2 review listing request inside a value block. A non-null
 * identifier is serialized with the registry reached through the payload's proxy, and a null
 * author leaves the block empty.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsV2AuthorValue(val author: ProfileIdentifier?, val payload: ListReviewsV2Payload, val jsonObjectNode: JsonBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            if (author != null) {
                author.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
