/*
 * Adapts parse_CustomGenericSubscriptionIn to a Function2 singleton, so any caller holding a
 * JsonElement and its CallContext gets a CustomGenericSubscriptionIn through direct delegation.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object CustomGenericSubscriptionInParser : Function2<JsonElement, CallContext, CustomGenericSubscriptionIn> {
    override fun invoke(json: JsonElement, context: CallContext): CustomGenericSubscriptionIn = parse_CustomGenericSubscriptionIn(json, context)
}
