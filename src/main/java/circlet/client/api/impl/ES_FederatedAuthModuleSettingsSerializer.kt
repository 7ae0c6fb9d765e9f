/*
 * Exposes the ES_FederatedAuthModuleSettings JSON writer as a singleton Function3 object with no
 * state, so it can be handed to code that takes serializer functions.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_FederatedAuthModuleSettingsSerializer : Function3<ES_FederatedAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Calls the package-level jsonify_ES_FederatedAuthModuleSettings with the arguments
        // exactly as received.
        return jsonify_ES_FederatedAuthModuleSettings(it, ctx, registry)
    }
}
