/*
 * Implements the AuthModules interface as a client proxy that forwards every method to the shared
 * ApiService as a remote call named by the service "AuthModules" and the method name. Each method
 * packs its arguments into a JSON object. Methods with a result use makeCallNotNull and turn the
 * reply into typed values with a matching parse function. Unit methods use makeCall and return
 * nothing from the reply.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.client.api.auth.modules.AuthModules
import circlet.client.api.auth.modules.ES_AuthModule
import circlet.client.api.auth.modules.ES_AuthModuleSettings
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

@Suppress("unused")
internal class AuthModulesProxy(val __service : ApiService) : AuthModules {
    init {
        // Runs once during construction, so the version string is registered with the service
        // before any call can be made through this proxy.
        __service.registerVersion("AuthModules", "fe9ebe62ad7477531d67629d8d56ed62b8807348")
    }

    /**
     * AuthModules declares a non-null result, so makeCallNotNull is used: a null reply for an
     * unknown key fails the call instead of reaching the caller.
     */
    override suspend fun authModuleByKey(key : String) : Ref<ES_AuthModule> {
        val _params_ : JsonObject = jsonObjectNode {
            put("key", key)
        }
        val _result_ = __service.makeCallNotNull("AuthModules", "authModuleByKey", _params_, true) { json, context ->
            parse_Ref_ES_AuthModule(json, context)
        }
        return _result_
    }

    override suspend fun authModules(withDisabled : Boolean) : List<Ref<ES_AuthModule>> {
        val _params_ : JsonObject = jsonObjectNode {
            put("withDisabled", withDisabled)
        }
        // The withDisabled flag is sent as given, and the reply is parsed as a list of module
        // references.
        val _result_ = __service.makeCallNotNull("AuthModules", "authModules", _params_, true) { json, context ->
            parse_List_Ref_ES_AuthModule(json, context)
        }
        return _result_
    }

    override suspend fun createAuthModule(
        key : String,
        name : String,
        enabled : Boolean,
        settings : ES_AuthModuleSettings
    ) : Ref<ES_AuthModule> {
        val _params_ : JsonObject = jsonObjectNode {
            put("key", key)
            put("name", name)
            put("enabled", enabled)
            // Settings go in as a nested JSON value built by jsonify_ES_AuthModuleSettings, which
            // uses the service registry to write the value.
            putValue("settings") {
                value {
                    if (settings != null)
                        jsonify_ES_AuthModuleSettings(settings, this, __service.registry)
                }
            }
        }
        val _result_ = __service.makeCallNotNull("AuthModules", "createAuthModule", _params_, true) { json, context ->
            parse_Ref_ES_AuthModule(json, context)
        }
        return _result_
    }

    override suspend fun deleteAuthModule(id : String) : Unit {
        val _params_ : JsonObject = jsonObjectNode {
            put("id", id)
        }
        // Only the id string is sent, and no parser is supplied, so nothing from the reply reaches
        // the caller.
        __service.makeCall("AuthModules", "deleteAuthModule", _params_, true)
    }

    override suspend fun detachProfileLogin(identifier : String, id : String) : Unit {
        val _params_ : JsonObject = jsonObjectNode {
            put("identifier", identifier)
            put("id", id)
        }
        __service.makeCall("AuthModules", "detachProfileLogin", _params_, true)
    }

    override suspend fun reorderAuthModules(order : List<String>) : Unit {
        val _params_ : JsonObject = jsonObjectNode {
            // Strings are pushed in list order, with duplicates kept. An empty list sends an empty
            // "order" array rather than leaving the key out.
            putArray("order") {
                order.forEach {
                    push(it)
                }
            }
        }
        __service.makeCall("AuthModules", "reorderAuthModules", _params_, true)
    }

    override suspend fun updateAuthModule(
        id : String,
        key : String?,
        name : String?,
        enabled : Boolean?,
        settings : ES_AuthModuleSettings?
    ) : Unit {
        // Only id is always sent, and each null optional is left out of the request. For example,
        // updateAuthModule("m1", null, "Corp", null, null) sends just {"id":"m1","name":"Corp"}.
        val _params_ : JsonObject = jsonObjectNode {
            put("id", id)
            if (key != null) put("key", key)
            if (name != null) put("name", name)
            if (enabled != null) put("enabled", enabled)
            settings?.let {
                putValue("settings") {
                    value {
                        if (settings != null)
                            jsonify_ES_AuthModuleSettings(settings, this, __service.registry)
                    }
                }
            }
        }
        __service.makeCall("AuthModules", "updateAuthModule", _params_, true)
    }

    override suspend fun usages() : List<AuthModuleUsage> {
        // The call takes no arguments, so an empty JSON object is sent.
        val _params_ : JsonObject = jsonObjectNode {}
        val _result_ = __service.makeCallNotNull("AuthModules", "usages", _params_, true) { json, context ->
            parse_List_AuthModuleUsage(json, context)
        }
        return _result_
    }
}
