/*
 * Exposes the ES_TeamMapping JSON writer as a singleton Function3 that holds no state and can be
 * passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_TeamMapping
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_TeamMappingSerializer : Function3<ES_TeamMapping, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_TeamMapping, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Writing is done entirely by the package-level jsonify_ES_TeamMapping, which receives the
        // same context and registry.
        return jsonify_ES_TeamMapping(it, ctx, registry)
    }
}
