/*
 * Writes the state filter of a V2 review listing request straight into the builder, with no value
 * block, using the registry reached through the payload's proxy; a null state writes nothing.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewStateFilter
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsV2StateValue(val state: CodeReviewStateFilter?, val payload: ListReviewsV2Payload, val jsonObjectNode: JsonBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        if (state != null) {
            state.jsonify_CodeReviewStateFilter(builder, payload.proxy.__service.registry)
        }
    }
}
