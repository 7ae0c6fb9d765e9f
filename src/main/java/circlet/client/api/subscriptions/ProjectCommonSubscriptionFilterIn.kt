/*
 * Input form of the project filter, which names the project as a string.
 */
package circlet.client.api.subscriptions

import circlet.client.api.SubscriptionFilterIn
import circlet.platform.api.serialization.ApiSerializable

/**
 * Nullable, matching the resolved filter.
 */
@ApiSerializable
class ProjectCommonSubscriptionFilterIn(
    val project: String?
) : SubscriptionFilterIn
