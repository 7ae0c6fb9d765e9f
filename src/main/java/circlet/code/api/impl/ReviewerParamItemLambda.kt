/*
 * Writes one reviewer param as a single JSON array element. The list lambda creates one per param
 * and passes itself as the parent.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewerParam
import runtime.json.JsonArrayBuilderContext

internal class ReviewerParamItemLambda(
    private val param: ReviewerParam,
    private val parent: ReviewerParamListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : (runtime.json.JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: runtime.json.JsonValueBuilderContext) {
        pushValue.value(object : (runtime.json.JsonBuilderContext) -> Unit {
            override fun invoke(value: runtime.json.JsonBuilderContext) {
                // The registry is taken from the parent list lambda rather than stored on each
                // item.
                param.jsonify_ReviewerParam(value, parent.registry)
            }
        })
    }
}
