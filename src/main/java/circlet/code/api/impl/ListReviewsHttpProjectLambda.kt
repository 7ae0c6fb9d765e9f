/*
 * Writes the payload's optional project identifier as one JSON value, serialized through the
 * registry of the payload's proxy service.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpProjectLambda(private val payload: ListReviewsHttpPayload) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
valueBuilder.value {
if (payload.project != null) {
payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
}
}
}
}
