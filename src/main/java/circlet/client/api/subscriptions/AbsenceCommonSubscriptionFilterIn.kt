package circlet.client.api.subscriptions

import circlet.client.api.SubscriptionFilterIn
import circlet.platform.api.serialization.ApiSerializable

/**
 * Input form of the absence filter, taking reason ids as plain strings.
 */
@ApiSerializable
class AbsenceCommonSubscriptionFilterIn(
    val reasons: List<String> // reasons ids to show events for
) : SubscriptionFilterIn
