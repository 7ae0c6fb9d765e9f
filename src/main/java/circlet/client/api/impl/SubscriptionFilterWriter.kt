/*
 * Serializes one subscription filter as an array value. It hands value a callback that calls
 * jsonify_SubscriptionFilter with the filter, the builder context and the registry held by the
 * owning SubscriptionFiltersWriter.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionFilter
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class SubscriptionFilterWriter(val filter: SubscriptionFilter,
                                        val outer: SubscriptionFiltersWriter,
                                        val p1: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p: JsonValueBuilderContext) {
        // The filter is serialized only when value invokes this callback, using the owner's
        // registry.
        p.value(object : (JsonBuilderContext) -> Unit { override fun invoke(p: JsonBuilderContext) {
            jsonify_SubscriptionFilter(filter, p, outer.registry)
        } })
    }
}
