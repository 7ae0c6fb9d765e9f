/*
 * Filters member subscriptions by lists of team and location references.
 */
package circlet.client.api.subscriptions

import circlet.client.api.SubscriptionFilter
import circlet.client.api.TD_Location
import circlet.client.api.TD_Team
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Both lists are non-null, so "no teams" or "no locations" has to be passed as an empty list.
 */
@ApiSerializable
class MemberCommonSubscriptionFilter(
    val teams: List<Ref<TD_Team>>,
    val locations: List<Ref<TD_Location>>
) : SubscriptionFilter
