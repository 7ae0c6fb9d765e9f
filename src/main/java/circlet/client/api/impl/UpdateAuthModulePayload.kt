/*
 * Builds the JSON body for an auth module update. The id is always written. Each optional field is
 * written only when it is non-null, so an unset field is left out rather than sent as null.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_AuthModuleSettings
import runtime.json.JsonBuilderContext

internal class UpdateAuthModulePayload(private val proxy: AuthModulesProxy, private val id : String, private val key : String?, private val name : String?, private val enabled : Boolean?, private val settings : ES_AuthModuleSettings?) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.put("id", id)
        if (key != null) {
            node.put("key", key)
        }
        if (name != null) {
            node.put("name", name)
        }
        if (enabled != null) {
            node.put("enabled", enabled)
        }
        if (settings != null) {
            // The settings serializer needs the registry, which is reached through the proxy's
            // service; this is the only use of the proxy here.
            node.putValue("settings") {
                value {
                    jsonify_ES_AuthModuleSettings(settings, this, proxy.__service.registry)
                }
            }
        }
    }
}
