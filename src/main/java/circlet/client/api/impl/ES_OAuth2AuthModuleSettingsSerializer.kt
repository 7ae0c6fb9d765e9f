/*
 * Presents the ES_OAuth2AuthModuleSettings JSON writer as a singleton function object of type
 * Function3 that keeps no state between calls.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ES_OAuth2AuthModuleSettingsSerializer : Function3<ES_OAuth2AuthModuleSettings, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Delegates to jsonify_ES_OAuth2AuthModuleSettings from this package, passing context and
        // registry through as received.
        return jsonify_ES_OAuth2AuthModuleSettings(it, ctx, registry)
    }
}
