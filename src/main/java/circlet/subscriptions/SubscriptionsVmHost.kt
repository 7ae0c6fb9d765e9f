/*
 * Defines the backend a subscriptions view model talks to, through suspend calls that list, add,
 * update and delete subscriptions. Concrete hosts supply the storage and state whether the
 * subscriptions are personal.
 */
package circlet.subscriptions

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.PrivateFeed
import circlet.client.api.SubscriptionDTO
import circlet.platform.client.KCircletClient

abstract class SubscriptionsVmHost(val client : KCircletClient) {
    /**
     * The host is not personal unless a subclass overrides this.
     */
    open val personal: Boolean = false

    abstract suspend fun getSubscriptions(): List<SubscriptionDTO>
    abstract suspend fun addSubscription(name: String, subjectCode: String, subscription: CustomGenericSubscriptionIn, feed: PrivateFeed?)
    /**
     * Every optional parameter defaults to null, so callers can name only the fields they set.
     */
    abstract suspend fun updateSubscription(id: String, name: String? = null, enabled: Boolean? = null, subjectCode: String? = null, subscription: CustomGenericSubscriptionIn? = null, feed: PrivateFeed? = null)
    abstract suspend fun deleteSubscription(id: String)
}
