/*
 * Implements ThrottledLogins by building a JSON payload for each method and sending it through the
 * wrapped ApiService under the service name ThrottledLogins. The init block registers the
 * interface's version string with the service when the proxy is created, before any call can be
 * made.
 */
package circlet.client.api.impl

import circlet.client.api.auth.login.ThrottledLogin
import circlet.client.api.auth.login.ThrottledLogins
import circlet.platform.api.CallContext
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.JsonElement
import runtime.json.jsonObjectNode

// key = 5e7e3131d37bfea12d50deb1bfcaeb93fb7c4055
private class ThrottledLoginsProxy(val __service : ApiService) : ThrottledLogins {
    init {
        __service.registerVersion("ThrottledLogins", "5e7e3131d37bfea12d50deb1bfcaeb93fb7c4055")
    }
    override suspend fun getThrottledLogins(batchInfo: BatchInfo, login: String?) : Batch<ThrottledLogin> {

        val _payload1 = jsonObjectNode {
            putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(batchInfo, this, __service.registry) } } }
            // The login key is added only when login is non-null, so a null login leaves it out of
            // the payload entirely.
            login?.let { loginCopy : String -> put("login", loginCopy) }
        }

        // The response JSON and call context are handed to parse_Batch_ThrottledLogin, which
        // builds the returned batch.
        return __service.makeCallNotNull<Batch<ThrottledLogin>>("ThrottledLogins", "getThrottledLogins", _payload1, true) { json : JsonElement, context: CallContext ->  parse_Batch_ThrottledLogin(json, context) }
    }

    override suspend fun resetThrottling(id: String) {

        val _payload1 = jsonObjectNode {
            put("id", id)
        }

         // Any value makeCall returns is discarded, because resetThrottling returns Unit.
         __service.makeCall("ThrottledLogins", "resetThrottling", _payload1, true)
    }
}

/**
 * Each call creates a new proxy, so the version is registered again on the same service.
 */
public fun ApiService.throttledLogins() : ThrottledLogins = ThrottledLoginsProxy(this)
