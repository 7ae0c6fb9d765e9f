/*
 * Turns jsonify_MemberCommonSubscriptionFilterIn into a stateless singleton implementing the
 * three-argument serializer function type, so it can be passed where such a writer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.MemberCommonSubscriptionFilterIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object MemberCommonSubscriptionFilterInSerializer : (MemberCommonSubscriptionFilterIn, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Pure forwarding: the value, builder and registry reach the wrapped function unchanged, and
     * this object keeps no state between calls.
     */
    override fun invoke(value: MemberCommonSubscriptionFilterIn, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MemberCommonSubscriptionFilterIn(value, builder, registry)
}
