/*
 * Writes a JSON body whose only field is the review id, put as a string under reviewId.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class ResumeReviewPayload(
  val reviewId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("reviewId", reviewId)
    }
}
