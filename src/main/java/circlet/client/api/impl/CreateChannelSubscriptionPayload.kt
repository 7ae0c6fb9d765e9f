/*
 * Builds the JSON body for creating a channel subscription: name is put as a plain string, while
 * channel and subscription are written by helpers that read this payload's fields and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.ChatChannel
import circlet.client.api.CustomGenericSubscriptionIn
import runtime.json.JsonBuilderContext

internal class CreateChannelSubscriptionPayload(
    val proxy: SubscriptionsProxy,
    val channel: ChatChannel?,
    val name: String,
    val subscription: CustomGenericSubscriptionIn?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(it: JsonBuilderContext) {
        it.putValue("channel", CreateChannelSubscriptionPayloadChannel(this))
        it.put("name", name)
        it.putValue("subscription", CreateChannelSubscriptionPayloadSubscription(this))
    }
}
