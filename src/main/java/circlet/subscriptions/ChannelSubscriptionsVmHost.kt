/*
 * Binds the generic subscription host operations to one chat channel, sending every create, list,
 * update and delete call through the client's subscriptions API. Creation and listing name the
 * channel by wrapping channelId in ChatChannel.FromId, while update and delete address a
 * subscription by its id alone.
 */
package circlet.subscriptions

import circlet.client.api.ChatChannel
import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.PrivateFeed
import circlet.client.api.SubscriptionDTO
import circlet.client.api.impl.subscriptions
import circlet.platform.client.KCircletClient

class ChannelSubscriptionsVmHost(client: KCircletClient, val channelId: String) : SubscriptionsVmHost(client) {
    override suspend fun addSubscription(
        name: String,
        subjectCode: String,
        subscription: CustomGenericSubscriptionIn,
        feed: PrivateFeed?,
    ) {
        // Only the name and subscription reach the server here; subjectCode and feed are not
        // forwarded.
        client.api.subscriptions().createChannelSubscription(ChatChannel.FromId(channelId), name, subscription)
    }

    override suspend fun deleteSubscription(id: String) {
        client.api.subscriptions().deleteChannelSubscription(id)
    }

    override suspend fun updateSubscription(
        id: String,
        name: String?,
        enabled: Boolean?,
        subjectCode: String?,
        subscription: CustomGenericSubscriptionIn?,
        feed: PrivateFeed?,
    ) {
        // Null arguments pass straight through, and subjectCode and feed are not sent.
        client.api.subscriptions().updateChannelSubscription(id, name, enabled, subscription)
    }

    override suspend fun getSubscriptions(): List<SubscriptionDTO> {
        return client.api.subscriptions().channelSubscriptions(ChatChannel.FromId(channelId))
    }
}
