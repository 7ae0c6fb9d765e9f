/*
 * Makes the ES_ProfileLoginDetails JSON writer available as a singleton Function3 value with no
 * state, fitting the (value, builder context, registry) serializer shape.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ProfileLoginDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_ProfileLoginDetailsSerializer : Function3<ES_ProfileLoginDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_ProfileLoginDetails, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // All output is produced by jsonify_ES_ProfileLoginDetails in this package, and the
        // registry is forwarded untouched.
        return jsonify_ES_ProfileLoginDetails(it, ctx, registry)
    }
}
