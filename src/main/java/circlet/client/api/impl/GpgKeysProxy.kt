/*
 * Implements GpgKeys by turning each method into a JSON payload sent through the shared ApiService
 * under the "GpgKeys" service name. Each method serializes the profile with
 * jsonify_ProfileIdentifier and the service's registry, then adds its string arguments as plain
 * fields. Calls that return data use makeCallNotNull with a parser, and calls that return nothing
 * use makeCall. The constructor registers a version for "GpgKeys" before any call can be sent.
 */
package circlet.client.api.impl

import circlet.client.api.GpgKeyData
import circlet.client.api.GpgKeys
import circlet.client.api.ProfileIdentifier
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

internal class GpgKeysProxy(val __service : ApiService) : GpgKeys {
    init {
        // This runs in init, so the version is registered on the service before any method below
        // can send a call.
        __service.registerVersion("GpgKeys", "b55f838e4e179936b79c8942bbd88626bac127e2")
    }

    override suspend fun addPublicGpgKey(profile: ProfileIdentifier, key: String, comment: String): GpgKeyData {
        // The profile is nested under "profile" and is written by jsonify_ProfileIdentifier into
        // this value builder.
        val _payload1 : JsonObject = `jsonObjectNode` {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            put("key", key)
            put("comment", comment)
        }
        // The second argument names the remote operation. makeCallNotNull matches the non-null
        // return type, and parse_GpgKeyData reads the response with the call's context.
        return __service.makeCallNotNull("GpgKeys", "addPublicGpgKey", _payload1, true) { json, context ->
            parse_GpgKeyData( json, context)
        }
    }

    override suspend fun deletePublicGpgKey(profile: ProfileIdentifier, fingerprint: String) {
        val _payload1 : JsonObject = `jsonObjectNode` {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            put("fingerprint", fingerprint)
        }
        // No response is parsed, so makeCall is used without a parser.
        __service.makeCall("GpgKeys", "deletePublicGpgKey", _payload1, true)
    }

    override suspend fun publicGpgKeys(profile: ProfileIdentifier): List<GpgKeyData> {
        val _payload1 : JsonObject = `jsonObjectNode` {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
        }
        // The payload holds only the profile, and the response is parsed as a list of GpgKeyData.
        return __service.makeCallNotNull("GpgKeys", "publicGpgKeys", _payload1, true) { json, context ->
            parse_List_GpgKeyData( json, context)
        }
    }

    override suspend fun revokePublicGpgKey(profile: ProfileIdentifier, fingerprint: String, comment: String) {
        val _payload1 : JsonObject = `jsonObjectNode` {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            put("fingerprint", fingerprint)
            put("comment", comment)
        }
        // The payload has the same shape as the delete call, plus a comment field.
        __service.makeCall("GpgKeys", "revokePublicGpgKey", _payload1, true)
    }
}
