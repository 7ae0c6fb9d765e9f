/*
 * Input form of the application filter, which names the application as a string instead of a Ref.
 */
package circlet.client.api.subscriptions

import circlet.client.api.SubscriptionFilterIn
import circlet.platform.api.serialization.ApiSerializable

/**
 * Nullable, like the application field of the resolved filter.
 */
@ApiSerializable
class ApplicationsSubscriptionFilterIn(
    val application: String?
) : SubscriptionFilterIn
