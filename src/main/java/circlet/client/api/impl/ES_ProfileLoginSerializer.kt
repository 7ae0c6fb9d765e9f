/*
 * Provides the ES_ProfileLogin JSON writer as a stateless singleton function object, so it can be
 * supplied wherever a Function3 serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ProfileLogin
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_ProfileLoginSerializer : Function3<ES_ProfileLogin, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_ProfileLogin, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Forwards the login, builder context and registry unchanged to jsonify_ES_ProfileLogin.
        return jsonify_ES_ProfileLogin(it, ctx, registry)
    }
}
