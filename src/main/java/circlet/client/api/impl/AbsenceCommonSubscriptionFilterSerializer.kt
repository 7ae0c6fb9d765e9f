/*
 * Exposes jsonify_AbsenceCommonSubscriptionFilter as a single shared function object for writing
 * an AbsenceCommonSubscriptionFilter into a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being an object, there is exactly one instance and it holds no state. Calls made through it
 * behave the same as calling the jsonify function directly with the same arguments.
 */
internal object AbsenceCommonSubscriptionFilterSerializer: (AbsenceCommonSubscriptionFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: AbsenceCommonSubscriptionFilter,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_AbsenceCommonSubscriptionFilter(value, builder, registry)
    }
}
