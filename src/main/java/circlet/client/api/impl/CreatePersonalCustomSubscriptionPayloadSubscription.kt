/*
 * Writes the personal payload's subscription as a JSON value via
 * jsonify_CustomGenericSubscriptionIn and the proxy service's registry; a null subscription skips
 * the serializer call.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreatePersonalCustomSubscriptionPayloadSubscription(private val payload: CreatePersonalCustomSubscriptionPayload) :
    (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext) {
        it.value {
            payload.subscription?.run {
                jsonify_CustomGenericSubscriptionIn(this, this@value, payload.proxy.__service.registry)
            }
        }
    }
}
