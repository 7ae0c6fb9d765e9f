/*
 * Makes the ES_AuthModuleSettings JSON writer usable as a first-class Function3 value through a
 * stateless singleton object.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_AuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_AuthModuleSettingsSerializer : Function3<ES_AuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_AuthModuleSettings, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Everything written to ctx comes from jsonify_ES_AuthModuleSettings in this package; the
        // registry passes through untouched.
        return jsonify_ES_AuthModuleSettings(it, ctx, registry)
    }
}
