/*
 * Serializes the filters of a CustomGenericSubscriptionIn as a JSON array, pushing one element per
 * filter in the order the collection iterates.
 */
package circlet.client.api.impl

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNCHECKED_CAST")
internal class CustomGenericSubscriptionInLambda(private val subscription: CustomGenericSubscriptionIn, public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        subscription.filters.forEach { filter ->
            arrayBuilder.pushValue(CustomGenericSubscriptionInItemLambda(filter, this, arrayBuilder))
        }
    }
}
