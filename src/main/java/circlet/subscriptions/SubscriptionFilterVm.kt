package circlet.subscriptions

import circlet.client.api.SubscriptionFilterIn

/**
 * Editor of one filter of a subscription; [subscription] is the filter as it is sent to the
 * server, built from the editor's current values.
 */
interface SubscriptionFilterVm {
    /**
     * A val here may still be a computed getter in implementations.
     */
    val subscription: SubscriptionFilterIn
}
