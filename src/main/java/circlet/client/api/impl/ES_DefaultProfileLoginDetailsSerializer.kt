/*
 * Offers the ES_DefaultProfileLoginDetails JSON writer as a singleton Function3, so code that
 * stores or passes serializer functions can refer to it directly.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_DefaultProfileLoginDetailsSerializer : Function3<ES_DefaultProfileLoginDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Delegates straight to jsonify_ES_DefaultProfileLoginDetails, keeping the same context
        // and registry.
        return jsonify_ES_DefaultProfileLoginDetails(it, ctx, registry)
    }
}
