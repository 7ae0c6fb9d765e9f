/*
 * Wraps the ES_PasswordAuthModuleSettings JSON writer as a stateless singleton Function3 so
 * callers can hold and invoke it like any other serializer function.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_PasswordAuthModuleSettingsSerializer : Function3<ES_PasswordAuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Runs the package-level jsonify_ES_PasswordAuthModuleSettings with the same three
        // arguments and adds nothing of its own.
        return jsonify_ES_PasswordAuthModuleSettings(it, ctx, registry)
    }
}
