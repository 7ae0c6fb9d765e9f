/*
 * Writes one EV_ProfileVerifiedEmail as a JSON array element by passing the value context a
 * ValueLambda that calls jsonify_EV_ProfileVerifiedEmail with the stored email once invoked.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileVerifiedEmail
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayEvProfileVerifiedEmailItemLambda(
    private val email : EV_ProfileVerifiedEmail,
    private val outer: JsonifyArrayEvProfileVerifiedEmailLambda,
    private val array: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> kotlin.Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(ValueLambda())
    }

    /**
     * Inner, so it reads email from the enclosing item and the registry from that item's outer
     * array lambda.
     */
    inner class ValueLambda : (JsonBuilderContext) -> kotlin.Unit {
        override fun invoke(value: JsonBuilderContext) {
            jsonify_EV_ProfileVerifiedEmail(email, value, outer.registry)
        }
    }

}
