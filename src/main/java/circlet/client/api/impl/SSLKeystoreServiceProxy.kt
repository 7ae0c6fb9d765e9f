/*
 * Implements SSLKeystoreService by packing each method's arguments into a JSON object and passing
 * it, with the service and method names, to the wrapped ApiService. The constructor registers a
 * version string before any call is made.
 */
package circlet.client.api.impl

import circlet.client.api.SSLKeystore
import circlet.client.api.SSLKeystoreService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

// version=f0111155feb8015a90934e2d43639513f2783959
internal class SSLKeystoreServiceProxy(
    val __service: ApiService
) : SSLKeystoreService {
    init {
        __service.registerVersion("SSLKeystoreService", "f0111155feb8015a90934e2d43639513f2783959")
    }

    override  suspend  fun  addSslKeystore(name: String, dataBase64: String, password: String?)  {
        val _payload = jsonObjectNode {
            put("name", name)
            put("dataBase64", dataBase64)
            // A null password is omitted from the payload entirely, not sent as a JSON null.
            if (password != null) {
                put("password", password)
            }
        }
        __service.makeCall("SSLKeystoreService", "addSslKeystore", _payload, true)
    }

    override  suspend  fun  removeSslKeystore(name: String)  {
        val _payload = jsonObjectNode {
            put("name", name)
        }
        __service.makeCall("SSLKeystoreService", "removeSslKeystore", _payload, true)
    }

    override  suspend  fun  sslKeystores(): List<SSLKeystore> {
        // An empty object is still passed, since makeCallNotNull takes a payload even when the
        // method has no arguments.
        val _payload = jsonObjectNode {
        }

        // The lambda turns the returned JSON into a list of SSLKeystore using the supplied
        // context.
        return __service.makeCallNotNull<List<SSLKeystore>>("SSLKeystoreService", "sslKeystores", _payload, true) { json, ctx -> parse_List_SSLKeystore(json, ctx) }
    }
}

/**
 * Each call builds a new proxy, so the version is registered again every time.
 */
fun ApiService.sSLKeystoreService() : SSLKeystoreService = SSLKeystoreServiceProxy(this)
