/*
 * Writes the payload's subscription as a JSON value with jsonify_CustomGenericSubscriptionIn and
 * the proxy service's registry; a null subscription skips the serializer inside the value block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreateChannelSubscriptionPayloadSubscription(private val payload: CreateChannelSubscriptionPayload) :
    (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext) {
        it.value {
            payload.subscription?.run {
                jsonify_CustomGenericSubscriptionIn(this, this@value, payload.proxy.__service.registry)
            }
        }
    }
}
