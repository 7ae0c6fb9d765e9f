/*
 * Input form of the member filter, with teams and locations given as strings.
 */
package circlet.client.api.subscriptions

import circlet.client.api.SubscriptionFilterIn
import circlet.platform.api.serialization.ApiSerializable

/**
 * Lists cannot be null, so callers send empty lists instead.
 */
@ApiSerializable
class MemberCommonSubscriptionFilterIn(
    val teams: List<String>,
    val locations: List<String>
) : SubscriptionFilterIn
