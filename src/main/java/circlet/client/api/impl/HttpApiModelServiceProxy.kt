/*
 * Implements HttpApiModelService over an ApiService. Construction registers the service's
 * identifier string. getModel then sends an empty JSON payload as the "getModel" call and parses
 * the reply into an HA_Model through parse_HA_Model.
 */
package circlet.client.api.impl

import circlet.client.api.httpApi.HttpApiModelService
import circlet.platform.api.CallContext
import circlet.platform.api.httpApi.HA_Model
import circlet.platform.client.ApiService
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

internal class HttpApiModelServiceProxy(
    val __service: ApiService
) : HttpApiModelService {
    init {
        __service.registerVersion("HttpApiModelService", "fd8a09638995c1019ed9a5d344af9fd04469c8e4")
    }

    final override suspend fun getModel(): HA_Model {
        val _payload: JsonObject = jsonObjectNode { }
        val _result = __service.makeCallNotNull("HttpApiModelService", "getModel", _payload, true) { json: JsonElement, context: CallContext ->
            parse_HA_Model(json, context)
        }
        return _result
    }
}
