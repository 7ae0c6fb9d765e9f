/*
 * Implements the OAuth services API on the client by turning each method call into a remote call
 * on the wrapped ApiService. Every method builds a JSON object from its arguments, then passes it
 * to the service with the fixed API name "OAuthServices" and an operation name matching the
 * method. Methods returning Unit go through makeCall and read no result. The others go through
 * makeCallNotNull with a lambda that decodes the returned JSON using the shared parse_ helpers, or
 * as a bare string. The proxy keeps no state besides the service, and it registers its API version
 * in the constructor, before any method can run.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_Service
import circlet.client.api.apps.ES_SshKey
import circlet.client.api.apps.OAuthServices
import circlet.platform.api.Ref
import circlet.platform.api.oauth.OAuthServiceType
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.jsonObjectNode
import runtime.json.stringValue

/**
 * Each call builds a new proxy, so each call also repeats the version registration in init.
 */
public fun ApiService.oAuthServices(): OAuthServices = OAuthServicesProxy(this)

/**
 * The service is a public property because ServiceTypePayload reads its registry through
 * ServicesPayload.proxy.
 */
internal class OAuthServicesProxy(val __service: ApiService) : OAuthServices {

    // This runs once per proxy instance and pairs the API name with a fixed version string.
    init {
        __service.registerVersion("OAuthServices", "e2a786c85b92771a79163a1b6bcd7d370affab08")
    }

    // All three key fields are required and always sent; the call's result is not read.
    override suspend fun addServiceSshKey(serviceId: String, publicKey: String, comment: String): Unit {
        val _payload1: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
            put("publicKey", publicKey)
            put("comment", comment)
        }
        __service.makeCall("OAuthServices", "addServiceSshKey", _payload1, true)
    }

    // Only id is required. For example, alterOAuthService("s1", "New", null, null, null) sends
    // just {id, name}, and the reply is decoded into a service reference.
    override suspend fun alterOAuthService(
        id: String,
        name: String?,
        redirectURIs: String?,
        clientSecret: String?,
        endpointUri: String?,
    ):
            Ref<ES_Service> {
        // Optional fields are only sent when they are set
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
            name?.let { put("name", it) }
            redirectURIs?.let { put("redirectURIs", it) }
            clientSecret?.let { put("clientSecret", it) }
            endpointUri?.let { put("endpointUri", it) }
        }
        return __service.makeCallNotNull("OAuthServices", "alterOAuthService", _payload1, true) { json, context ->
            parse_Ref_ES_Service(json, context)
        }
    }

    override suspend fun archiveOAuthService(id: String): Unit {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("OAuthServices", "archiveOAuthService", _payload1, true)
    }

    // name and type are always written, so a call that passes only those two yields a two-key
    // object.
    override suspend fun createOAuthService(
        name: String,
        type: OAuthServiceType,
        redirectURIs: String?,
        clientId: String?,
        clientSecret: String?,
        endpointUri: String?,
    ):
            Ref<ES_Service> {
        val _payload1: JsonObject = jsonObjectNode {
            put("name", name)
            // The enum is written as a nested value by jsonify_OAuthServiceType, which needs the
            // registry of the wrapped ApiService.
            putValue("type") {
                type?.let { jsonify_OAuthServiceType(it, this, __service.registry) }
            }
            // Each of the four nullable strings is written only when it is non-null; a null leaves
            // the key out instead of sending JSON null.
            redirectURIs?.let { put("redirectURIs", it) }
            clientId?.let { put("clientId", it) }
            clientSecret?.let { put("clientSecret", it) }
            endpointUri?.let { put("endpointUri", it) }
        }
        return __service.makeCallNotNull("OAuthServices", "createOAuthService", _payload1, true) { json, context ->
            parse_Ref_ES_Service(json, context)
        }
    }

    // A key to delete is identified by serviceId plus fingerprint, not by the public key text that
    // addServiceSshKey sent.
    override suspend fun deleteServiceSshKey(serviceId: String, fingerprint: String): Unit {
        val _payload1: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
            put("fingerprint", fingerprint)
        }
        __service.makeCall("OAuthServices", "deleteServiceSshKey", _payload1, true)
    }

    // Returns a reference decoded by parse_Ref_ES_Service, the same decoder that create and alter
    // use.
    override suspend fun getOAuthServiceById(id: String): Ref<ES_Service> {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("OAuthServices", "getOAuthServiceById", _payload1, true) { json, context ->
            parse_Ref_ES_Service(json, context)
        }
    }

    override suspend fun getOAuthServiceSecret(serviceId: String): String {
        val _payload1: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
        }
        // The reply is read as a bare JSON string value, with no further parsing.
        return __service.makeCallNotNull("OAuthServices", "getOAuthServiceSecret", _payload1, true) { json, context ->
            json.asValue().stringValue()
        }
    }

    // The list is decoded by parse_List_ES_SshKey, the same helper that ServiceSshKeysParser uses.
    override suspend fun getServiceSshKeys(serviceId: String): List<ES_SshKey> {
        val _payload1: JsonObject = jsonObjectNode {
            put("serviceId", serviceId)
        }
        return __service.makeCallNotNull("OAuthServices", "getServiceSshKeys", _payload1, true) { json, context ->
            parse_List_ES_SshKey(json, context)
        }
    }

    // regenerateSigningKey, regenerateVerificationToken, archiveOAuthService and
    // restoreOAuthService share the same payload of just {id} and discard any result; only the
    // operation name differs.
    override suspend fun regenerateSigningKey(id: String): Unit {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("OAuthServices", "regenerateSigningKey", _payload1, true)
    }

    override suspend fun regenerateVerificationToken(id: String): Unit {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("OAuthServices", "regenerateVerificationToken", _payload1, true)
    }

    override suspend fun restoreOAuthService(id: String): Unit {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("OAuthServices", "restoreOAuthService", _payload1, true)
    }

    override suspend fun services(query: String, withArchived: Boolean, type: OAuthServiceType?):
            List<Ref<ES_Service>> {
        // query and withArchived are always sent, even when query is empty. For example,
        // services("", false, null) yields {query: "", withArchived: false}.
        val _payload1: JsonObject = jsonObjectNode {
            put("query", query)
            put("withArchived", withArchived)
            type?.let {
                // The type uses the same enum encoding as createOAuthService and is written only
                // when a filter is given.
                putValue("type") { jsonify_OAuthServiceType(it, this, __service.registry) }
            }
        }
        // Each list element is decoded as a service reference by parse_List_Ref_ES_Service.
        return __service.makeCallNotNull("OAuthServices", "services", _payload1, true) { json, context ->
            parse_List_Ref_ES_Service(json, context)
        }
    }

    /**
     * The interface declares a non-null key, so a missing result fails the call.
     */
    override suspend fun signingKey(id: String): String {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        // The reply is read the same way as getOAuthServiceSecret, with only the id sent.
        return __service.makeCallNotNull("OAuthServices", "signingKey", _payload1, true) { json, context ->
            json.asValue().stringValue()
        }
    }

    /**
     * Non-null result, same as signingKey.
     */
    override suspend fun verificationToken(id: String): String {
        val _payload1: JsonObject = jsonObjectNode {
            put("id", id)
        }
        // The token is read as the reply's string value, like signingKey.
        return __service.makeCallNotNull("OAuthServices", "verificationToken", _payload1, true) { json, context ->
            json.asValue().stringValue()
        }
    }
}
