/*
 * Turns jsonify_ApplicationsSubscriptionFilter into a reusable, stateless function value that
 * serializes an ApplicationsSubscriptionFilter into a JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ApplicationsSubscriptionFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * There is a single instance with no fields. invoke hands value, builder and registry on unchanged
 * and returns Unit.
 */
internal object ApplicationsSubscriptionFilterSerializer: (ApplicationsSubscriptionFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ApplicationsSubscriptionFilter,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ApplicationsSubscriptionFilter(value, builder, registry)
    }
}
