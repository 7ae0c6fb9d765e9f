/*
 * Turns the ES_ExternalPasswordAuthModuleSettings JSON writer into a stateless singleton function
 * value matching the (settings, builder context, registry) shape expected of serializers here.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_ExternalPasswordAuthModuleSettingsSerializer :
    Function3<ES_ExternalPasswordAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(
        it: circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings,
        ctx: runtime.json.JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Output is produced entirely by jsonify_ES_ExternalPasswordAuthModuleSettings from this
        // package, which receives the same context and the registry unchanged.
        return jsonify_ES_ExternalPasswordAuthModuleSettings(it, ctx, registry)
    }
}
