/*
 * Writes one EV_ProfileBlockedEmail as a JSON array element by giving the value context a
 * ValueLambda, which calls jsonify_EV_ProfileBlockedEmail with the stored email once invoked.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileBlockedEmail
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayEvProfileBlockedEmailItemLambda(
    private val email : EV_ProfileBlockedEmail,
    private val outer: JsonifyArrayEvProfileBlockedEmailLambda,
    private val array: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> kotlin.Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(ValueLambda())
    }

    /**
     * Inner class, so it reads email and the outer lambda's registry from the item that created
     * it.
     */
    inner class ValueLambda : (JsonBuilderContext) -> kotlin.Unit {
        override fun invoke(value: JsonBuilderContext) {
            jsonify_EV_ProfileBlockedEmail(email, value, outer.registry)
        }
    }

}
