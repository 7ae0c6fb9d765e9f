/*
 * Holds an editable absence-reason list for a subscription filter, seeded from an existing filter,
 * and builds the filter input from it on demand.
 */
package circlet.absences

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.SubscriptionFilterIn
import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilter
import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilterIn
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.subscriptions.SubscriptionFilterVm
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class AbsenceCommonSubscriptionFilterVm(
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    private val initialFilter: AbsenceCommonSubscriptionFilter
) : SubscriptionFilterVm {

    /**
     * Resolved once at construction; later edits replace this value and are not written back to
     * initialFilter.
     */
    val reasons: MutableProperty<List<AbsenceReasonRecord>> = mutableProperty(initialFilter.reasons.map { it.resolve() })

    /**
     * Recomputed on every read, sending only the reason ids of the current list.
     */
    override val subscription: SubscriptionFilterIn get() =
        AbsenceCommonSubscriptionFilterIn(reasons = reasons.value.map { it.id })
}
