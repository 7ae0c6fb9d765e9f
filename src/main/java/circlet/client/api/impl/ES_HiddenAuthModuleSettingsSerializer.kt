/*
 * Gives the ES_HiddenAuthModuleSettings JSON writer the form of a stateless singleton Function3,
 * letting it be passed as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_HiddenAuthModuleSettingsSerializer : Function3<ES_HiddenAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Writing into ctx is left wholly to jsonify_ES_HiddenAuthModuleSettings; the registry
        // goes along unchanged.
        return jsonify_ES_HiddenAuthModuleSettings(it, ctx, registry)
    }
}
