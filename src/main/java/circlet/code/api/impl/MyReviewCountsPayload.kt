/*
 * Builds the request body for a review count call from an optional date range.
 */
package circlet.code.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class MyReviewCountsPayload(
    private val from: JodaDate?,
    private val to: JodaDate?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Each bound is written only when set, after conversion through internalCompat. With both
        // bounds null, no fields are written.
        if (from != null) {
            jsonObjectNode.put("from", from.internalCompat)
        }
        if (to != null) {
            jsonObjectNode.put("to", to.internalCompat)
        }
    }
}
