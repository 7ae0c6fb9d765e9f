/*
 * An empty request body builder: invoking it adds no fields to the node.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext

object GetAllReviewCountsPayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(node: JsonBuilderContext) {
    }
}
