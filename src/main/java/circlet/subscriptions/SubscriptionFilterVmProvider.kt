/*
 * Pairs a subscription filter class with the factory that builds its editor view model from a
 * lifetime, client and filter.
 */
package circlet.subscriptions

import circlet.client.api.SubscriptionFilter
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import kotlin.reflect.KClass

class SubscriptionFilterVmProvider(
    val apiType: KClass<out SubscriptionFilter>,
    val factory: (Lifetime, KCircletClient, SubscriptionFilter) -> SubscriptionFilterVm
)
