/*
 * Serializes an optional author profile identifier into a single JSON value, using the registry
 * reached through the payload's proxy service.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpAuthorLambda(private val author: ProfileIdentifier?, private val payload: ListReviewsHttpPayload, private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
valueBuilder.value {
// A null author still opens the value block but puts nothing in it.
if (author != null) {
author.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
}
}
}
}
