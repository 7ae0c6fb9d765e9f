/*
 * When invoked with a JSON object builder, writes this review ID under the "reviewId" key.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class AcceptChangesPayload(private val reviewId: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("reviewId", reviewId)
    }
}
