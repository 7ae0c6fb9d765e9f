/*
 * Writes the review type of a project list request straight into the builder, without opening a
 * value block; nothing is written when type is null.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewType
import runtime.json.JsonValueBuilderContext

internal class ListReviewsProjectListTypeValue(val payload: ListReviewsProjectListPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        if (payload.type != null) {
            payload.type.jsonify_ReviewType(builder, payload.proxy.__service.registry)
        }
    }
}
