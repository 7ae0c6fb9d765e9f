/*
 * Writes a request body holding only the reviewId passed to the constructor.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

internal class ReviewChangeReadingStatesPayload(private val reviewId: String?) :
    Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("reviewId", reviewId)
    }
}
