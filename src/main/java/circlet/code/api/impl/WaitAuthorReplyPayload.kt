/*
 * Builds a JSON body that carries only the review id, as a function applied to a
 * JsonBuilderContext.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

import kotlin.jvm.functions.Function1

internal class WaitAuthorReplyPayload(
    private val reviewId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("reviewId", reviewId)
    }
}
