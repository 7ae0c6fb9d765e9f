/*
 * Forwards each SupportService method to the wrapped ApiService as a call on "SupportService",
 * registering a version string when the proxy is built. Each method builds a JSON object payload:
 * the two profile reads send an empty one and parse the reply into a SupportProfileDTO, while the
 * settings update sends the access value and returns nothing.
 */
package circlet.client.api.impl

internal class SupportServiceProxy(val __service: circlet.platform.client.ApiService) : circlet.client.api.support.SupportService {
    init {
        __service.registerVersion("SupportService", "2a2c00e19513dc320304635f86fe31575cbc7264")
    }

    override suspend fun getOrCreateSupportProfile(): circlet.client.api.support.SupportProfileDTO {
        val _payload1 = runtime.json.jsonObjectNode {
        }

        // makeCallNotNull is used because this method returns a non-null profile.
        return __service.makeCallNotNull("SupportService", "getOrCreateSupportProfile", _payload1, true) { json, context -> parse_SupportProfileDTO(json, context) }
    }

    override suspend fun getSupportProfile(): circlet.client.api.support.SupportProfileDTO {
        val _payload1 = runtime.json.jsonObjectNode {
        }

        return __service.makeCallNotNull("SupportService", "getSupportProfile", _payload1, true) { json, context -> parse_SupportProfileDTO(json, context) }
    }

    override suspend fun updateSupportProfileSettings(access: circlet.client.api.support.JbSupportAccess) {
        val _payload1 = runtime.json.jsonObjectNode {
            // access is non-null by type, so it is always serialized, using the service's
            // registry.
            putValue("access") { access?.let { jsonify_JbSupportAccess(it, this, __service.registry) } }
        }

        __service.makeCall("SupportService", "updateSupportProfileSettings", _payload1, true)

    }

}
