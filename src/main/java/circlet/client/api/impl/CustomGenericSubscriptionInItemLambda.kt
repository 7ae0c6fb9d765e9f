/*
 * Writes one subscription filter as a JSON array element, serialized by
 * jsonify_SubscriptionFilterIn with the registry held by the enclosing
 * CustomGenericSubscriptionInLambda.
 */
package circlet.client.api.impl

import circlet.client.api.SubscriptionFilterIn
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

@Suppress("UNCHECKED_CAST")
internal class CustomGenericSubscriptionInItemLambda(
    private val filter: SubscriptionFilterIn,
    private val outer: CustomGenericSubscriptionInLambda,
    @Suppress("unused") private val context: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // this is the receiver of the value block, so the filter is written into the slot that
            // pushValue opened.
            jsonify_SubscriptionFilterIn(filter, this, outer.registry)
        }
    }
}
