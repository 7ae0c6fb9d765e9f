/*
 * Writes a subscription's filters into a JSON array. For each filter, in list order, it pushes a
 * SubscriptionFilterWriter that reads the registry through this writer. An empty list pushes
 * nothing.
 */
package circlet.client.api.impl

import circlet.client.api.Subscription
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class SubscriptionFiltersWriter(val subscription: Subscription,
                                         val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p: JsonArrayBuilderContext) {
        subscription.filters.forEach { filter ->
            p.pushValue(SubscriptionFilterWriter(filter, this, p))
        }
    }
}
