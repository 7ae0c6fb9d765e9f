/*
 * Holds editable team and location selections for a member subscription filter, seeded from an
 * existing filter. It turns the current selections back into a filter input made of their ids.
 */
package circlet.subscriptions

import circlet.client.api.SubscriptionFilterIn
import circlet.client.api.TD_Location
import circlet.client.api.TD_Team
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilter
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilterIn
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class MemberCommonSubscriptionFilterVm(
        private val lifetime: Lifetime,
        private val client: KCircletClient,
        private val initialFilter: MemberCommonSubscriptionFilter
) : SubscriptionFilterVm {
    /**
     * References in the initial filter are resolved once, at construction, into team values.
     */
    val teams: MutableProperty<List<TD_Team>> = mutableProperty(initialFilter.teams.map { it.resolve() })
    val locations: MutableProperty<List<TD_Location>> = mutableProperty(initialFilter.locations.map { it.resolve() })

    /**
     * Rebuilt on each read from the current property values, so teams [A, B] with no locations
     * yield ids [A.id, B.id] and an empty location list.
     */
    override val subscription: SubscriptionFilterIn
        get() = MemberCommonSubscriptionFilterIn(teams.value.map { it.id }, locations.value.map { it.id })
}
