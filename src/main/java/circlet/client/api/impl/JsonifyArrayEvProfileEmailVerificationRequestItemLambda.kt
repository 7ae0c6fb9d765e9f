/*
 * Writes one EV_ProfileEmailVerificationRequest as a JSON array element: invoke gives the value
 * context a ValueLambda, which calls jsonify_EV_ProfileEmailVerificationRequest with the stored
 * request once the context invokes it.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileEmailVerificationRequest
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayEvProfileEmailVerificationRequestItemLambda(
    private val request : EV_ProfileEmailVerificationRequest,
    private val outer: JsonifyArrayEvProfileEmailVerificationRequestLambda,
    private val array: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> kotlin.Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(ValueLambda())
    }

    /**
     * As an inner class it takes request from the enclosing item and the registry from the outer
     * array lambda.
     */
    inner class ValueLambda : (JsonBuilderContext) -> kotlin.Unit {
        override fun invoke(value: JsonBuilderContext) {
            jsonify_EV_ProfileEmailVerificationRequest(request, value, outer.registry)
        }
    }

}
