/*
 * Turns jsonify_ProjectCommonSubscriptionFilter into a stateless singleton implementing the
 * three-argument serializer function type, so it can be passed where such a writer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ProjectCommonSubscriptionFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object ProjectCommonSubscriptionFilterSerializer : (ProjectCommonSubscriptionFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Pure forwarding: the value, builder and registry reach the wrapped function unchanged, and
     * this object keeps no state between calls.
     */
    override fun invoke(value: ProjectCommonSubscriptionFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProjectCommonSubscriptionFilter(value, builder, registry)
}
