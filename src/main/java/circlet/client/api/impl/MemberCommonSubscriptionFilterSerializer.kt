/*
 * Exposes jsonify_MemberCommonSubscriptionFilter as a single shared function object that writes a
 * MemberCommonSubscriptionFilter into a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.MemberCommonSubscriptionFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Because it implements the function type, this stateless singleton can be stored and invoked like
 * a lambda. Each call forwards all three arguments unchanged.
 */
internal object MemberCommonSubscriptionFilterSerializer: (MemberCommonSubscriptionFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: MemberCommonSubscriptionFilter,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_MemberCommonSubscriptionFilter(value, builder, registry)
    }
}
