/*
 * Connects the subscriptions view-model host to the personal variant of the subscriptions API, so
 * creating and listing subscriptions are scoped to the held member profile's identifier. Each
 * override forwards a single call to client.api.subscriptions(), and personal always reports true.
 */
package circlet.subscriptions

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.PrivateFeed
import circlet.client.api.SubscriptionDTO
import circlet.client.api.TD_MemberProfile
import circlet.client.api.identifier
import circlet.client.api.impl.subscriptions
import circlet.platform.client.KCircletClient

class PersonalSubscriptionsVmHost(
    client: KCircletClient,
    val profile: TD_MemberProfile
) : SubscriptionsVmHost(client) {
    override val personal: Boolean
        get() {
            return true
        }

    override suspend fun addSubscription(
        name: String,
        subjectCode: String,
        subscription: CustomGenericSubscriptionIn,
        feed: PrivateFeed?
    ): Unit {
        // When no feed is given, creation falls back to the feed name "Space"; subjectCode is not
        // forwarded to this call.
        client.api.subscriptions().createPersonalCustomSubscription(profile.identifier, name, feed?.name
            ?: "Space", subscription)
    }

    override suspend fun deleteSubscription(id: String): Unit {
        client.api.subscriptions().deletePersonalCustomSubscription(id)
    }

    override suspend fun updateSubscription(
        id: String,
        name: String?,
        enabled: Boolean?,
        subjectCode: String?,
        subscription: CustomGenericSubscriptionIn?,
        feed: PrivateFeed?
    ): Unit {
        // Unlike creation, a null feed is passed through as null here rather than defaulted.
        client.api.subscriptions().updatePersonalCustomSubscription(id, name, enabled, feed?.name, subscription)
    }

    override suspend fun getSubscriptions(): List<SubscriptionDTO> {
        // The list is requested for this profile's identifier only.
        return client.api.subscriptions().personalCustomSubscriptions(profile.identifier)
    }
}
