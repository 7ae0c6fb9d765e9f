/*
 * Builds the JSON object for a review project list request from an optional date range, review
 * type and participant. Unlike the listing payload, every key is passed on each call: from and to
 * go to put even when null, and type and participant are handed to value helpers that read this
 * payload.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.code.api.ReviewType
import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class ListReviewsProjectListPayload(val proxy: CodeReviewServiceProxy,
                                    val from: JodaDate?,
                                    val to: JodaDate?,
                                    val type: ReviewType?,
                                    val participant: ProfileIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The safe call gives put a null value when the date is absent, instead of skipping the
        // key.
        jsonObjectNode.put("from", from?.internalCompat)
        jsonObjectNode.put("to", to?.internalCompat)
        jsonObjectNode.putValue("type", ListReviewsProjectListTypeValue(this))
        jsonObjectNode.putValue("participant", ListReviewsProjectListParticipantValue(this))
    }
}
