/*
 * Implements VcsPasswords on the client by serializing the profile identifier, plus the password
 * when setting one, into a JSON object. Each method is then forwarded as a named call on an
 * ApiService. getVcsPassword decodes the reply with parse_VcsHostingPassword and returns a
 * nullable result.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.td.VcsHostingPassword
import circlet.client.api.td.VcsPasswords
import circlet.platform.api.CallContext
import circlet.platform.client.ApiService
import runtime.json.JsonElement
import runtime.json.jsonObjectNode

internal class VcsPasswordsProxy(val __service : ApiService) : VcsPasswords {
    init {
        this.__service.registerVersion("VcsPasswords", "5962ad084e6eb5f281317dd8a696672d56873568")
    }

    override suspend fun deleteVcsPassword(profile : ProfileIdentifier) {
        val payload = jsonObjectNode {
            putValue("profile") {
                // The profile parameter is non-null by type, so the let block always runs and the
                // key is always filled.
                value { profile?.let { jsonify_ProfileIdentifier(it, this, __service.registry) } }
            }
        }
        return __service.makeCall("VcsPasswords", "deleteVcsPassword", payload, true)
    }

    override suspend fun getVcsPassword(profile : ProfileIdentifier) : circlet.client.api.td.VcsHostingPassword? {
        val payload = jsonObjectNode {
            putValue("profile") {
                value { profile?.let { jsonify_ProfileIdentifier(it, this, __service.registry) } }
            }
        }
        // This overload takes a parser, and the reply is decoded into a VcsHostingPassword or
        // null.
        return __service.makeCall("VcsPasswords", "getVcsPassword", payload, true) { json : JsonElement, context : CallContext ->
            parse_VcsHostingPassword(json, context)
        }
    }

    override suspend fun setVcsPassword(profile : ProfileIdentifier, password : kotlin.String) {
        val payload = jsonObjectNode {
            putValue("profile") {
                value { profile?.let { jsonify_ProfileIdentifier(it, this, __service.registry) } }
            }
            // The password travels as a plain string field in the same payload as the profile.
            put("password", password)
        }
        return __service.makeCall("VcsPasswords", "setVcsPassword", payload, true)
    }
}

/**
 * Each call builds a new proxy, which registers the version with this ApiService again.
 */
fun ApiService.vcsPasswords() : VcsPasswords {
    return VcsPasswordsProxy(this)
}
