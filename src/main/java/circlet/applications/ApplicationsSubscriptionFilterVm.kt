/*
 * Holds an editable application reference and turns its current value into an applications
 * subscription filter.
 */
package circlet.applications

import circlet.client.api.SubscriptionFilterIn
import circlet.client.api.apps.ES_App
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilterIn
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.subscriptions.SubscriptionFilterVm
import runtime.reactive.mutableProperty

class ApplicationsSubscriptionFilterVm(
        val client: KCircletClient,
        val initialAppLocation: Ref<ES_App>?
) : SubscriptionFilterVm {
    /**
     * Starts from initialAppLocation and can be reassigned later; it may stay null.
     */
    val application = mutableProperty(initialAppLocation)

    /**
     * Built anew on every read, so it follows the property's current value; a null reference gives
     * a filter with a null id.
     */
    override val subscription: SubscriptionFilterIn get() = ApplicationsSubscriptionFilterIn(application.value?.id)
}
